// Stands in for Forge's network event context, handed to a message handler.
package net.minecraftforge.network;

public class NetworkEvent {
	public static class Context {
		/**
		 * The stand-in's client runs on the same thread, so the work runs at once.
		 */
		public void enqueueWork(Runnable work) {
			work.run();
		}
	}
}
