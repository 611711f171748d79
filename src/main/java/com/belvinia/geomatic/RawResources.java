package com.belvinia.geomatic;

/**
 * Resource ids of the bell, categories and supercategories resources.
 */
public final class RawResources {
        /**
         * Type byte 0x06 is shared by all three entries, so bell is 0x7f060000.
         */
        public static final int bell=0x7f060000;
        public static final int categories=0x7f060001;
        public static final int supercategories=0x7f060002;
}
