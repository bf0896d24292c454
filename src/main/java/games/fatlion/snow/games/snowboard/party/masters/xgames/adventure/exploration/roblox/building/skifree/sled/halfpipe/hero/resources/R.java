package games.fatlion.snow.games.snowboard.party.masters.xgames.adventure.exploration.roblox.building.skifree.sled.halfpipe.hero.resources;

public final class R {
    private R() {
    }
    
    public static final class xml {
        private xml() {
        }

        public static final int file_paths = 2131165184;
        public static final int network_security_config = 2131165185;
    }
    public static final class style {
        private style() {
        }

        public static final int qk_game_style_loading = 2131099651;
    }
    public static final class string {
        private string() {
        }

        public static final int china_name = 2131034113;
        public static final int productCode = 2131034115;
    }
    public static final class layout {
        private layout() {
        }

        public static final int activity_glink_splash = 2130903041;
        public static final int activity_main = 2130903042;
        public static final int qk_game_view_loading = 2130903043;
    }
    public static final class id {
        private id() {
        }

        public static final int qk_img_loading = 2130837506;
        public static final int splash_view = 2130837507;
    }
    public static final class drawable {
        private drawable() {
        }

        public static final int ic_launcher = 2130771969;
        public static final int notify_icon_small = 2130771970;
        public static final int qk_game_load01 = 2130771971;
        public static final int qk_game_load02 = 2130771972;
        public static final int qk_game_load03 = 2130771973;
        public static final int qk_game_load04 = 2130771974;
        public static final int qk_game_load05 = 2130771975;
        public static final int qk_game_load06 = 2130771976;
        public static final int qk_game_load07 = 2130771977;
        public static final int qk_game_load08 = 2130771978;
        public static final int qk_game_loadbg = 2130771979;
        public static final int qk_game_loading = 2130771980;
    }
}
