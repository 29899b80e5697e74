// Stand-in for Minecraft's ModelTransformationMode.
package net.minecraft;

public enum class_811 { field_4315, field_4320, field_4322, field_4317, field_4318 }
