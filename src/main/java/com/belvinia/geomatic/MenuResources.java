/*
 * Holds four int menu resource ids sharing the prefix 0x7f0f, with entries 0x0000 to 0x0003 in
 * declared order.
 */
package com.belvinia.geomatic;

/**
 * Menu resource ids.
 */
public final class MenuResources {
        public static final int dash_menu=0x7f0f0000;
        public static final int list_menu=0x7f0f0001;
        public static final int main=0x7f0f0002;
        public static final int near_info_menu=0x7f0f0003;
}
