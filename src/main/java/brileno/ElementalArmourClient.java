/*
 * Client-only entry point, loaded in the client environment only; its hook does nothing.
 */
package brileno;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class ElementalArmourClient implements ClientModInitializer {
	@Override
	public void onInitializeClient() {
		// Client initialization
	}
}
