package com.melriria.smartrecycleview;

public final class R {

    private R() {
    }

    public static final class attr {
        public static int srv_emptyLayout = 2130904535;
        public static int srv_isGrid = 2130904536;
        public static int srv_itemCount = 2130904537;
        public static int srv_listItem = 2130904538;
        public static int srv_loadingLayout = 2130904539;
        public static int srv_orientation = 2130904540;
        public static int srv_recycleview_clip_to_padding = 2130904541;
        public static int srv_recycleview_padding_bottom = 2130904542;
        public static int srv_recycleview_padding_end = 2130904543;
        public static int srv_recycleview_padding_start = 2130904544;
        public static int srv_recycleview_padding_top = 2130904545;
        public static int srv_retryLayout = 2130904546;
        public static int srv_spanCount = 2130904547;

        private attr() {
        }
    }

    public static final class color {
        public static int black = 2131034170;
        public static int white = 2131035267;

        private color() {
        }
    }

    public static final class id {
        public static int btnEmpty = 2131296465;
        public static int btnRetry = 2131296491;
        public static int horizontal = 2131296728;
        public static int layoutEmptyContainer = 2131296810;
        public static int layoutLoadingContainer = 2131296817;
        public static int layoutRetryContainer = 2131296824;
        public static int recyclerView = 2131297218;
        public static int vertical = 2131297459;

        private id() {
        }
    }

    public static final class layout {
        public static int layout_empty_default = 2131492986;
        public static int layout_loading_default = 2131493008;
        public static int layout_retry_default = 2131493013;
        public static int layout_smart_recycle_view = 2131493014;

        private layout() {
        }
    }

    public static final class string {
        public static int app_name = 2131886111;

        private string() {
        }
    }

    public static final class styleable {
        public static int[] SmartRecycleView = {2130904535, 2130904536, 2130904537, 2130904538, 2130904539, 2130904540, 2130904541, 2130904542, 2130904543, 2130904544, 2130904545, 2130904546, 2130904547};
        public static int SmartRecycleView_srv_emptyLayout = 0;
        public static int SmartRecycleView_srv_isGrid = 1;
        public static int SmartRecycleView_srv_itemCount = 2;
        public static int SmartRecycleView_srv_listItem = 3;
        public static int SmartRecycleView_srv_loadingLayout = 4;
        public static int SmartRecycleView_srv_orientation = 5;
        public static int SmartRecycleView_srv_recycleview_clip_to_padding = 6;
        public static int SmartRecycleView_srv_recycleview_padding_bottom = 7;
        public static int SmartRecycleView_srv_recycleview_padding_end = 8;
        public static int SmartRecycleView_srv_recycleview_padding_start = 9;
        public static int SmartRecycleView_srv_recycleview_padding_top = 10;
        public static int SmartRecycleView_srv_retryLayout = 11;
        public static int SmartRecycleView_srv_spanCount = 12;

        private styleable() {
        }
    }
}
