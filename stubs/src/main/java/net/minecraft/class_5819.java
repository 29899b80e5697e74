// Stand-in for Minecraft's Random, backed by java.util.Random.
package net.minecraft;

import java.util.Random;

public interface class_5819 {
	int method_39332(int min, int max);
	boolean method_43056();
	float method_43057();

	static class_5819 create(long seed) {
		Random random = new Random(seed);
		return new class_5819() {
			public int method_39332(int min, int max) { return min + random.nextInt(max - min + 1); }
			public boolean method_43056() { return random.nextBoolean(); }
			public float method_43057() { return random.nextFloat(); }
		};
	}
}
