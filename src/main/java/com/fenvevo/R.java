package com.fenvevo;

public final class R {
    private R() {
    }

    public static final class raw {
        public static final int raw_resource = 2131951616;
        public static final int silence = 2131951619;

        private raw() {
        }
    }
}
