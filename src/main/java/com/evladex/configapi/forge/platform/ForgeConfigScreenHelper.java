/*
 * Resolves the textures a Forge mod's config screens use, with fallbacks. The two background
 * lookups read a string property from the mod's metadata and build a ResourceLocation from it.
 * When the mod or the property is missing, they return the options background under the default
 * namespace. The logo lookup reads the mod's declared logo file from its resource pack into a
 * NativeImage, registers it as a dynamic texture named after the mod id, and returns that
 * location. Otherwise it falls back to a texture bundled with configapi.
 */
package com.evladex.configapi.forge.platform;

import com.evladex.configapi.platform.services.IConfigScreenHelper;
import com.mojang.blaze3d.platform.NativeImage;

import java.io.IOException;
import java.io.InputStream;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.texture.DynamicTexture;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.PackResources;
import net.minecraft.server.packs.resources.IoSupplier;
import net.minecraftforge.fml.ModContainer;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.resource.ResourcePackLoader;

public class ForgeConfigScreenHelper implements IConfigScreenHelper {

    @Override
    public ResourceLocation getBackgroundTexture(String modId) {
        ModContainer modContainer = ModList.get().getModContainerById(modId).orElse(null);
        if (modContainer != null) {
            // The property value is cast to String, so a non-string value throws
            // ClassCastException instead of using the fallback.
            String configBackground = (String) modContainer.getModInfo().getModProperties().get("configBackground");
            if (configBackground != null) {
                return new ResourceLocation(configBackground);
            }
        }

        // Reached for unknown mod ids as well as mods without the property; the single-argument
        // constructor uses the default namespace.
        return new ResourceLocation("textures/gui/options_background.png");
    }

    @Override
    public ResourceLocation getListBackgroundTexture(String modId) {
        ModContainer modContainer = ModList.get().getModContainerById(modId).orElse(null);
        if (modContainer != null) {
            String configListBackground = (String) modContainer.getModInfo().getModProperties().get("configListBackground");
            if (configListBackground != null) {
                return new ResourceLocation(configListBackground);
            }
        }

        // Same fallback as the screen background, used when configListBackground is absent or the
        // mod is unknown.
        return new ResourceLocation("textures/gui/options_background.png");
    }

    @Override
    public ResourceLocation getModLogoLocation(String modId) {
        // Unlike the background lookups, an unknown mod id throws here instead of falling back.
        ModContainer modContainer = ModList.get().getModContainerById(modId).orElseThrow(() -> new RuntimeException("The modId " + modId + " does not exist."));
        if (modContainer.getModInfo().getLogoFile().isPresent()) {
            String logoFile = modContainer.getModInfo().getLogoFile().get();
            TextureManager tm = Minecraft.m_91087_().m_91097_();
            NativeImage nativeImage = null;
            // The pack is closed by try-with-resources once the image has been read; an
            // IOException while reading is rethrown as a RuntimeException.
            try (PackResources resourcePack = ResourcePackLoader.getPackFor(modId).orElseThrow(() -> new RuntimeException("The modId " + modId + " does not exit"))) {
                IoSupplier<InputStream> logoResource = resourcePack.m_8017_(logoFile);
                // A logo file the pack cannot supply leaves nativeImage null, which leads to the
                // bundled fallback below.
                if (logoResource != null) {
                    nativeImage = NativeImage.m_85058_(logoResource.m_247737_());
                }
            } catch (IOException e) {
                throw new RuntimeException("Failed to get Root Resource", e);
            }
            if (nativeImage != null) {
                // Registered under the mod id plus "_modlogo", so mod "abc" gets "abc_modlogo";
                // the location returned is whatever m_118490_ gives back.
                return tm.m_118490_(modId + "_modlogo", new DynamicTexture(nativeImage) {
                    @Override
                    public void m_117985_() {
                        // The override calls m_117966_ first and then passes the held image to
                        // m_85013_ from 0,0 with its m_84982_ and m_85084_ values and the mod's
                        // getLogoBlur setting.
                        this.m_117966_();
                        NativeImage nativeImageIn = this.m_117991_();
                        if (nativeImageIn != null) {
                            nativeImageIn.m_85013_(0, 0, 0, 0, 0, nativeImageIn.m_84982_(), nativeImageIn.m_85084_(), modContainer.getModInfo().getLogoBlur(), false, false, false);
                        }
                    }
                });
            }
        }

        // Used when the mod declares no logo file or its image could not be loaded.
        return new ResourceLocation("configapi", "textures/gui/widget/logo_background.png");
    }
}
