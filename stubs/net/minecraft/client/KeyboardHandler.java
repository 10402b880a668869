// Stand-in for Minecraft: the client's keyboard; whether held keys repeat into the screen.
package net.minecraft.client;

public class KeyboardHandler {
	public boolean f_90869_;

	public void m_90926_(boolean sendRepeatsToGui) {
		f_90869_ = sendRepeatsToGui;
	}
}
