// Stand-in for Minecraft's RotationAxis.
package net.minecraft;

import org.joml.Quaternionf;

public interface class_7833 {
	class_7833 field_40713 = degrees -> new Quaternionf().rotationX(-degrees * 0.017453292F);
	class_7833 field_40716 = degrees -> new Quaternionf().rotationY(degrees * 0.017453292F);

	Quaternionf rotationDegrees(float degrees);
}
