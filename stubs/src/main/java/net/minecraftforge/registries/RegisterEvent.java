// Stands in for Forge's registration event, fired once on the mod bus when the host fills its registries.
package net.minecraftforge.registries;

import net.minecraftforge.eventbus.api.Event;

/**
 * Forge's also names its registry.
 */
public class RegisterEvent extends Event {
}
