/*
 * Holds what is needed to make and track one tab's fragment: a tag, a fragment class and an
 * arguments bundle, all fixed when built. The fragment itself is filled in later and can be
 * replaced. Access goes through static helpers that take the instance.
 */
package unnamed;

import android.os.Bundle;
import android.support.v4.app.Fragment;

public final class FragmentTabInfo
    {
        private final String tag;
        private final Class<?> fragmentClass;
        private final Bundle arguments;
        /**
         * Starts as null and stays null until setFragment is called.
         */
        private Fragment fragment;

        public static Fragment getFragment(FragmentTabInfo info)
        {
            return info.fragment;
        }

        /**
         * Returns the fragment it was given, so a caller can store it and use it in one
         * expression.
         */
        public static Fragment setFragment(FragmentTabInfo info, Fragment fragment)
        {
            info.fragment = fragment;
            return fragment;
        }

        public static String getTag(FragmentTabInfo info)
        {
            return info.tag;
        }

        public static Class getFragmentClass(FragmentTabInfo info)
        {
            return info.fragmentClass;
        }

        public static Bundle getArguments(FragmentTabInfo info)
        {
            return info.arguments;
        }

        public FragmentTabInfo(String tag, Class<?> fragmentClass, Bundle arguments)
        {
            this.tag = tag;
            this.fragmentClass = fragmentClass;
            this.arguments = arguments;
        }
    }
