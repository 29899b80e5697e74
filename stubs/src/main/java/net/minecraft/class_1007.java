// Stand-in for Minecraft's PlayerEntityRenderer: the arm pose for a hand.
package net.minecraft;

public class class_1007 {
	/**
	 * Only two poses.
	 */
	public static class_572.class_573 method_4210(class_742 player, class_1268 hand) { return player.method_5998(hand).method_7960() ? class_572.class_573.field_3409 : class_572.class_573.field_3410; }
}
