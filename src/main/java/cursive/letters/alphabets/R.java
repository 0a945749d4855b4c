package cursive.letters.alphabets;

public final class R {
    private R() {}

    public static final class color {
        public static final int abc_input_method_navigation_guard = 2131034121;
        public static final int colorAccent = 2131034162;
        public static final int colorPrimary = 2131034163;
        public static final int colorPrimaryDark = 2131034164;
        public static final int colorSplash = 2131034165;
        public static final int colorTextWhite = 2131034166;
        public static final int colorgrey = 2131034167;
        public static final int ic_launcher_background = 2131034227;

        private color() {}
    }

    public static final class dimen {
        public static final int fab_margin = 2131099794;

        private dimen() {}
    }

    public static final class drawable {
        public static final int a1 = 2131165225;
        public static final int a10 = 2131165226;
        public static final int a11 = 2131165227;
        public static final int a12 = 2131165228;
        public static final int a13 = 2131165229;
        public static final int a14 = 2131165230;
        public static final int a15 = 2131165231;
        public static final int a16 = 2131165232;
        public static final int a17 = 2131165233;
        public static final int a18 = 2131165234;
        public static final int a19 = 2131165235;
        public static final int a2 = 2131165236;
        public static final int a20 = 2131165237;
        public static final int a21 = 2131165238;
        public static final int a22 = 2131165239;
        public static final int a23 = 2131165240;
        public static final int a24 = 2131165241;
        public static final int a25 = 2131165242;
        public static final int a26 = 2131165243;
        public static final int a3 = 2131165244;
        public static final int a4 = 2131165245;
        public static final int a5 = 2131165246;
        public static final int a6 = 2131165247;
        public static final int a7 = 2131165248;
        public static final int a8 = 2131165249;
        public static final int a9 = 2131165250;
        public static final int aagr_background2 = 2131165251;
        public static final int adview = 2131165333;
        public static final int backgame = 2131165336;
        public static final int background1 = 2131165337;
        public static final int blackboard = 2131165338;
        public static final int bluebutton1 = 2131165339;
        public static final int ic_launcher_background = 2131165380;
        public static final int ic_launcher_foreground = 2131165381;
        public static final int icon = 2131165390;
        public static final int launchimage = 2131165392;
        public static final int lines = 2131165393;
        public static final int lines1 = 2131165394;
        public static final int mainbg = 2131165406;
        public static final int mainbg1 = 2131165407;
        public static final int star_empty = 2131165468;
        public static final int star_fill = 2131165469;

        private drawable() {}
    }

    public static final class id {
        public static final int ad_view = 2131230790;
        public static final int back = 2131230810;
        public static final int btn1 = 2131230827;
        public static final int btn2 = 2131230828;
        public static final int button = 2131230829;
        public static final int dra = 2131230890;
        public static final int fragment = 2131230928;
        public static final int img1 = 2131230953;
        public static final int img2 = 2131230954;
        public static final int img3 = 2131230955;
        public static final int img4 = 2131230956;
        public static final int img5 = 2131230957;
        public static final int li2 = 2131230973;
        public static final int lin = 2131230975;
        public static final int lin1 = 2131230976;
        public static final int list = 2131230980;
        public static final int listview = 2131230983;
        public static final int m1 = 2131230984;
        public static final int m10 = 2131230985;
        public static final int m11 = 2131230986;
        public static final int m12 = 2131230987;
        public static final int m13 = 2131230988;
        public static final int m14 = 2131230989;
        public static final int m15 = 2131230990;
        public static final int m16 = 2131230991;
        public static final int m17 = 2131230992;
        public static final int m18 = 2131230993;
        public static final int m19 = 2131230994;
        public static final int m2 = 2131230995;
        public static final int m20 = 2131230996;
        public static final int m21 = 2131230997;
        public static final int m22 = 2131230998;
        public static final int m23 = 2131230999;
        public static final int m24 = 2131231000;
        public static final int m25 = 2131231001;
        public static final int m26 = 2131231002;
        public static final int m3 = 2131231003;
        public static final int m4 = 2131231005;
        public static final int m5 = 2131231006;
        public static final int m6 = 2131231007;
        public static final int m7 = 2131231008;
        public static final int m8 = 2131231009;
        public static final int m9 = 2131231010;
        public static final int next = 2131231080;
        public static final int play = 2131231107;
        public static final int previous = 2131231111;
        public static final int rating = 2131231115;
        public static final int rel = 2131231118;
        public static final int rel1 = 2131231119;
        public static final int rel2 = 2131231120;
        public static final int rel3 = 2131231121;
        public static final int rel4 = 2131231122;
        public static final int rel5 = 2131231123;
        public static final int reload = 2131231124;
        public static final int save = 2131231132;
        public static final int settings = 2131231170;
        public static final int textView = 2131231231;
        public static final int tx1 = 2131231257;
        public static final int tx2 = 2131231258;
        public static final int tx3 = 2131231259;
        public static final int tx4 = 2131231260;
        public static final int tx5 = 2131231261;
        public static final int txt = 2131231262;
        public static final int txt1 = 2131231263;
        public static final int wordpratice = 2131231283;

        private id() {}
    }

    public static final class layout {
        public static final int activity_main = 2131427356;
        public static final int cursiveletters = 2131427360;
        public static final int fragment_ad_mob = 2131427377;
        public static final int letter = 2131427378;
        public static final int letter1 = 2131427379;
        public static final int listvi = 2131427380;
        public static final int selectletter1 = 2131427441;
        public static final int selectletter2 = 2131427442;
        public static final int settings = 2131427443;
        public static final int wordpratice = 2131427446;

        private layout() {}
    }

    public static final class mipmap {
        public static final int ic_launcher = 2131558400;
        public static final int ic_launcher_foreground = 2131558401;
        public static final int ic_launcher_round = 2131558402;

        private mipmap() {}
    }

    public static final class raw {
        public static final int a = 2131689472;
        public static final int april = 2131689473;
        public static final int arm = 2131689474;
        public static final int august = 2131689475;
        public static final int b = 2131689476;
        public static final int back = 2131689477;
        public static final int black = 2131689478;
        public static final int blue = 2131689479;
        public static final int brown = 2131689480;
        public static final int c = 2131689481;
        public static final int d = 2131689482;
        public static final int december = 2131689483;
        public static final int e = 2131689484;
        public static final int ear = 2131689485;
        public static final int eye = 2131689486;
        public static final int f = 2131689487;
        public static final int face = 2131689488;
        public static final int february = 2131689489;
        public static final int feet = 2131689490;
        public static final int finger = 2131689491;
        public static final int foot = 2131689492;
        public static final int friday = 2131689493;
        public static final int g = 2131689494;
        public static final int gray = 2131689495;
        public static final int green = 2131689496;
        public static final int h = 2131689497;
        public static final int hair = 2131689498;
        public static final int hand = 2131689499;
        public static final int head = 2131689500;
        public static final int i = 2131689501;
        public static final int j = 2131689502;
        public static final int january = 2131689503;
        public static final int july = 2131689504;
        public static final int june = 2131689505;
        public static final int k = 2131689506;
        public static final int knee = 2131689507;
        public static final int l = 2131689508;
        public static final int leg = 2131689509;
        public static final int m = 2131689510;
        public static final int march = 2131689511;
        public static final int may = 2131689512;
        public static final int monday = 2131689513;
        public static final int mouth = 2131689514;
        public static final int music = 2131689515;
        public static final int n = 2131689516;
        public static final int neck = 2131689517;
        public static final int nose = 2131689518;
        public static final int november = 2131689519;
        public static final int o = 2131689520;
        public static final int october = 2131689521;
        public static final int orange = 2131689522;
        public static final int p = 2131689523;
        public static final int pink = 2131689524;
        public static final int point_minus = 2131689525;
        public static final int point_plus = 2131689526;
        public static final int purple = 2131689527;
        public static final int q = 2131689528;
        public static final int r = 2131689529;
        public static final int red = 2131689530;
        public static final int s = 2131689531;
        public static final int saturday = 2131689532;
        public static final int september = 2131689533;
        public static final int shoulder = 2131689534;
        public static final int skin = 2131689535;
        public static final int speech = 2131689536;
        public static final int stomach = 2131689537;
        public static final int sunday = 2131689538;
        public static final int t = 2131689539;
        public static final int teeth = 2131689540;
        public static final int thumb = 2131689541;
        public static final int thursday = 2131689542;
        public static final int toe = 2131689543;
        public static final int tongue = 2131689544;
        public static final int tooth = 2131689545;
        public static final int tuesday = 2131689546;
        public static final int u = 2131689547;
        public static final int v = 2131689548;
        public static final int w = 2131689549;
        public static final int wednesday = 2131689550;
        public static final int white = 2131689551;
        public static final int x = 2131689552;
        public static final int y = 2131689553;
        public static final int yellow = 2131689554;
        public static final int z = 2131689555;

        private raw() {}
    }

    public static final class string {
        public static final int action_settings = 2131755035;
        public static final int app_name = 2131755037;
        public static final int banner_ad_unit_id = 2131755039;
        public static final int hello_world = 2131755077;
        public static final int title_activity_drawletter = 2131755205;
        public static final int title_activity_mei = 2131755206;
        public static final int title_activity_selectletter = 2131755207;
        public static final int title_activity_uyir = 2131755208;

        private string() {}
    }

    public static final class style {
        public static final int Theme_App_Starting = 2131821059;
        public static final int Theme_Cursivelettersalphabets = 2131821082;

        private style() {}
    }

    public static final class xml {
        public static final int backup_rules = 2131951616;
        public static final int data_extraction_rules = 2131951617;

        private xml() {}
    }
}
