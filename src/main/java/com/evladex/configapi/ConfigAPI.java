/*
 * Holds the mod id that the other classes share, and logs one line each time init is called.
 */
package com.evladex.configapi;

import org.slf4j.LoggerFactory;

public class ConfigAPI {

	public static final String MOD_ID = "configapi";

	public static void init() {
		LoggerFactory.getLogger(MOD_ID).info("Config API loaded");
	}
}
