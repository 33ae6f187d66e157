/*
 * App-wide static counters, each starting at 0, with helpers that register a viewer. Each viewer
 * at once receives the current count and then every later setValue.
 */
package com.eltatra.rovertown.Util;

public class RTBindPropertyHelper {
    /**
     * These are static, so a value set from any screen reaches all registered viewers, and viewers
     * stay referenced until removeObject is called on the property.
     */
    public static RTBindProperty<Integer> bone_count_value = new RTBindProperty<>(0);
    public static RTBindProperty<Integer> badge_count_value = new RTBindProperty<>(0);
    public static RTBindProperty<Integer> new_badge_count_value = new  RTBindProperty<>(0);

    public static void addBone_countViewer(RTBindProperty.RTBindObject<Integer> object) {
        bone_count_value.addObject(object);
    }
    public static void addBadge_countViewer(RTBindProperty.RTBindObject<Integer> object) {
        badge_count_value.addObject(object);
    }
    public static void addNewBadge_countViewer(RTBindProperty.RTBindObject<Integer> object) {
        new_badge_count_value.addObject(object);
    }

}
