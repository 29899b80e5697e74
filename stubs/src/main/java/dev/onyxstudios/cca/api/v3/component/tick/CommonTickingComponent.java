// Stand-in for Cardinal Components' CommonTickingComponent.
package dev.onyxstudios.cca.api.v3.component.tick;

public interface CommonTickingComponent {
	void tick();
}
