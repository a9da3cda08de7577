/*
 * Holds one static slot index, shared across the package, that starts at 0.
 */
package com.prirolin.op.ad.adapter;

final class AdSlotConfig {
	static int slotIndex = 0;
}
