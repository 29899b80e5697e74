// Stand-in for Minecraft's HungerManager.
package net.minecraft;

public class class_1702 {
	public int foodLevel = 20;
	public float saturation = 5.0F;

	public void eat(class_4174 food) {
		foodLevel = Math.min(foodLevel + food.hunger, 20);
		saturation = Math.min(saturation + food.hunger * food.saturationModifier * 2.0F, foodLevel);
	}
}
