/*
 * Checks what Loader.boot() leaves behind: the laceration entry counts in six registries, the item
 * group's entries, order and icon, which mod mixins were merged into seven target classes, and
 * that the blood and mark components attach to a player and a mob of Host's VINDICATOR type.
 */
package bramelia.laceration;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Method;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import bramelia.laceration.cca.LacerationComponents;
import bramelia.laceration.registry.LacerationItems;

import net.fabricmc.loader.standin.Loader;
import net.minecraft.class_1007;
import net.minecraft.class_1088;
import net.minecraft.class_1632;
import net.minecraft.class_1657;
import net.minecraft.class_1761;
import net.minecraft.class_1799;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_329;
import net.minecraft.class_7923;
import net.minecraft.class_918;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.spongepowered.asm.mixin.transformer.meta.MixinMerged;

class StartTest {
    private static long count(class_2378<?> registry) {
        // Only ids in the laceration namespace are counted, so other content in the same registry
        // doesn't affect the totals.
        return registry.getIds().stream().filter(id -> id.getNamespace().equals("laceration")).count();
    }

    @BeforeAll
    static void boot() throws Exception {
        // Host's static block calls Loader.boot() again when the second test first touches Host.
        Loader.boot();
    }

    @Test
    void bootRegistersTheContentAndFillsTheTab() {
        assertEquals(List.of(11L, 5L, 5L, 2L, 4L, 7L), List.of(count(class_7923.field_41178), count(class_7923.field_41176), count(class_7923.field_41174),
                count(class_7923.field_41177), count(class_7923.field_41180), count(class_7923.field_41172)));
        class_1761 tab = class_7923.field_44687.get(new class_2960("laceration", "item_group"));
        // The list comparison is order-sensitive, so this fixes the order in which the tab
        // receives its entries.
        assertEquals(List.of(LacerationItems.SERRATED_CLEAVER, LacerationItems.BLOODTASSLE_GLAIVE, LacerationItems.BLOODWOVEN_NEEDLE, LacerationItems.MYSTERIOUS_METAL,
                LacerationItems.SHIFTY_SCHEMATIC, LacerationItems.GILDED_HEMATOGEN, LacerationItems.HEMATOGEN, LacerationItems.BLOOD_PUDDING, LacerationItems.BLOODY_STEW),
                tab.getEntries().stream().map(class_1799::method_7909).toList());
        // The icon is HEMATOGEN, not the first entry.
        assertTrue(tab.getIcon().method_31574(LacerationItems.HEMATOGEN));
    }

    @Test
    void bootAppliesEveryMixinAndAttachesTheComponents() {
        Set<String> applied = new HashSet<>();
        for (Class<?> target : List.of(class_1657.class, class_1799.class, class_1632.class, class_329.class, class_918.class, class_1088.class, class_1007.class)) {
            for (Method method : target.getDeclaredMethods()) {
                // Mixin tags each method it merges with @MixinMerged naming the mixin class;
                // stripping the package leaves client mixins as client.Name.
                if (method.isAnnotationPresent(MixinMerged.class)) applied.add(method.getAnnotation(MixinMerged.class).mixin().replace("bramelia.laceration.mixin.", ""));
            }
        }
        // Set equality fails on a missing mixin and on an extra one alike; a mixin that merges no
        // method into these seven classes goes unseen.
        assertEquals(Set.of("ItemStackMixin", "PlayerEntityMixin", "VindicatorEntityMixin", "client.InGameHudMixin", "client.ItemRendererMixin",
                "client.ModelLoaderMixin", "client.PlayerEntityRendererMixin"), applied);

        class_3218 world = new class_3218();
        class_1632 mob = Host.mob(world, 0, 0, 0);
        var player = Host.player(world, class_1799.field_8037);
        // ComponentKey.get throws NoSuchElementException for an entity with nothing attached, so a
        // failure here shows as that exception rather than as null.
        assertNotNull(LacerationComponents.BLOOD_COMPONENT.get(player));
        assertNotNull(LacerationComponents.MARK_COMPONENT.get(player));
        assertNotNull(LacerationComponents.MARK_COMPONENT.get(mob));
    }
}
