// Stand-in for Reach Entity Attributes' ReachEntityAttributes.
package com.jamieswhiteshirt.reachentityattributes;

import net.minecraft.class_1320;

public class ReachEntityAttributes {
	public static final class_1320 ATTACK_RANGE = new class_1320("attribute.name.generic.reachentityattributes.attack_range", 0.0);
}
