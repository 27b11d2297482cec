/*
 * Maps resource names to int identifiers, with one nested holder class per kind of resource and no
 * logic beyond field initialisation. A caller reads a field and passes the int to whatever
 * resolves resources. Fields get their values in two ways. Some carry the value in the
 * declaration, which makes them compile-time constants. The rest are blank finals that the static
 * block at the end of their holder fills in when that holder is first initialised. The holders use
 * separate, non-overlapping numeric ranges, yet many field names repeat across holders with
 * different values, so the holder name is part of what picks the ID.
 */
package ru.quararel.utils.speaktime.lib;

/**
 * Contains references to application resources, grouped by resource type.
 */
public final class AppResources {

    /**
     * Holds the raw-resource IDs, from 2131427328 to 2131427465, rising in the same order as the
     * declarations. Every field ending in _m_1 has a partner ending in _w_1 whose value is exactly
     * one higher: en_0_m_1 = 2131427328 with en_0_w_1 = 2131427329, and rus_9_m_1 = 2131427452
     * with rus_9_w_1 = 2131427453. The _m_1 member of each pair holds the even value. Anything
     * that moves between partners by adding or subtracting one relies on the pairs staying
     * adjacent.
     */
    public static final class RawRes {
        /**
         * The 62 en_ fields cover the numbers 0 to 20, plus 30, 40 and 50, plus seven word pairs.
         * They are ordered by comparing names character by character, not by the number in the
         * name, and their IDs follow that order. For example, en_0_m_1 = 2131427328, en_10_m_1 =
         * 2131427330 and en_1_m_1 = 2131427350. A number's ID therefore cannot be computed as a
         * base plus the number; each one has to come from its own field.
         */
        public static final int en_0_m_1;
        public static final int en_0_w_1;
        public static final int en_10_m_1;
        public static final int en_10_w_1;
        public static final int en_11_m_1;
        public static final int en_11_w_1;
        public static final int en_12_m_1;
        public static final int en_12_w_1;
        public static final int en_13_m_1;
        public static final int en_13_w_1;
        public static final int en_14_m_1;
        public static final int en_14_w_1;
        public static final int en_15_m_1;
        public static final int en_15_w_1;
        public static final int en_16_m_1;
        public static final int en_16_w_1;
        public static final int en_17_m_1;
        public static final int en_17_w_1;
        public static final int en_18_m_1;
        public static final int en_18_w_1;
        public static final int en_19_m_1;
        public static final int en_19_w_1;
        /**
         * en_1_m_1 comes after the whole en_19_ pair because '_' follows every digit in character
         * order. So "en_1_" sorts after "en_19_", which gives 2131427350 here, just past en_19_w_1
         * at 2131427349.
         */
        public static final int en_1_m_1;
        public static final int en_1_w_1;
        /**
         * The same text order puts each tens entry right before its single digit. en_20_m_1 is
         * 2131427352, en_2_m_1 is 2131427354, en_30_m_1 is 2131427356 and en_3_m_1 is 2131427358.
         * This interleaving holds until en_9, which takes the last numeric pair at 2131427374 and
         * 2131427375.
         */
        public static final int en_20_m_1;
        public static final int en_20_w_1;
        public static final int en_2_m_1;
        public static final int en_2_w_1;
        public static final int en_30_m_1;
        public static final int en_30_w_1;
        public static final int en_3_m_1;
        public static final int en_3_w_1;
        public static final int en_40_m_1;
        public static final int en_40_w_1;
        public static final int en_4_m_1;
        public static final int en_4_w_1;
        public static final int en_50_m_1;
        public static final int en_50_w_1;
        public static final int en_5_m_1;
        public static final int en_5_w_1;
        public static final int en_6_m_1;
        public static final int en_6_w_1;
        public static final int en_7_m_1;
        public static final int en_7_w_1;
        public static final int en_8_m_1;
        public static final int en_8_w_1;
        public static final int en_9_m_1;
        public static final int en_9_w_1;
        /**
         * The am and pm pairs are not neighbours. am takes 2131427376 and 2131427377, pm takes
         * 2131427388 and 2131427389, and the hour, hours, minute, minutes and oclock pairs sit
         * between them because of the alphabetical order.
         */
        public static final int en_am_m_1;
        public static final int en_am_w_1;
        /**
         * hour and hours are two independent pairs at 2131427378 to 2131427381. Nothing in this
         * class chooses between the singular and plural name; it only supplies both IDs.
         */
        public static final int en_hour_m_1;
        public static final int en_hour_w_1;
        public static final int en_hours_m_1;
        public static final int en_hours_w_1;
        /**
         * minute and minutes repeat the hour and hours arrangement with 2131427382 to 2131427385.
         * en_minutes_w_1 at 2131427385 is the last en_ value that the static block assigns before
         * it jumps over the two inline fields that follow.
         */
        public static final int en_minute_m_1;
        public static final int en_minute_w_1;
        public static final int en_minutes_m_1;
        public static final int en_minutes_w_1;
        /**
         * en_oclock_m_1 and en_oclock_w_1 are the only RawRes fields with an initialiser in the
         * declaration, so they are constant variables. javac copies 2131427386 and 2131427387
         * directly into every class that reads them. Changing a value here therefore reaches those
         * classes only once they are recompiled. The copied value also lets these two serve as
         * switch case labels or annotation values, which the blank finals around them cannot.
         * Reading them from elsewhere does not trigger RawRes initialisation.
         */
        public static final int en_oclock_m_1 = 2131427386;
        public static final int en_oclock_w_1 = 2131427387;
        /**
         * A blank final, so its value exists only after the static block runs. Another class
         * reading en_pm_m_1 fetches it at run time and, on the first such read, causes RawRes to
         * initialise. That first initialisation assigns every blank RawRes field at once, not just
         * this one.
         */
        public static final int en_pm_m_1;
        public static final int en_pm_w_1;
        /**
         * The ring_ entries are the only RawRes fields without an _m_1 or _w_1 suffix. They form
         * one unpaired run: ring_0 to ring_6 take 2131427391 to 2131427397, and ring_clock,
         * ring_horn, ring_new_year_bell and ring_submarine take 2131427398 to 2131427401.
         * StringRes declares fields with the same ring_ names but other values, for example
         * StringRes.ring_0 = 2131493022 against RawRes.ring_0 = 2131427391.
         */
        public static final int ring_0;
        public static final int ring_1;
        public static final int ring_2;
        public static final int ring_3;
        public static final int ring_4;
        public static final int ring_5;
        public static final int ring_6;
        public static final int ring_clock;
        public static final int ring_horn;
        public static final int ring_new_year_bell;
        public static final int ring_submarine;
        /**
         * The 64 rus_ fields span 2131427402 to 2131427465, and the first rus_ pair starts on an
         * even value. They follow the same name-as-text ordering as en_, so rus_10_m_1
         * (2131427404) precedes rus_1_m_1 (2131427424), and the digit in a name is not an offset.
         */
        public static final int rus_0_m_1;
        public static final int rus_0_w_1;
        public static final int rus_10_m_1;
        public static final int rus_10_w_1;
        public static final int rus_11_m_1;
        public static final int rus_11_w_1;
        public static final int rus_12_m_1;
        public static final int rus_12_w_1;
        public static final int rus_13_m_1;
        public static final int rus_13_w_1;
        public static final int rus_14_m_1;
        public static final int rus_14_w_1;
        public static final int rus_15_m_1;
        public static final int rus_15_w_1;
        public static final int rus_16_m_1;
        public static final int rus_16_w_1;
        public static final int rus_17_m_1;
        public static final int rus_17_w_1;
        public static final int rus_18_m_1;
        public static final int rus_18_w_1;
        public static final int rus_19_m_1;
        public static final int rus_19_w_1;
        public static final int rus_1_m_1;
        public static final int rus_1_w_1;
        /**
         * rus_1min_ and rus_2min_ have no en_ counterpart. Each sorts directly after its plain
         * digit pair because '_' comes before 'm' in character order. rus_1_w_1 is 2131427425 and
         * rus_1min_m_1 is 2131427426; rus_2_w_1 is 2131427431 and rus_2min_m_1 is 2131427432.
         */
        public static final int rus_1min_m_1;
        public static final int rus_1min_w_1;
        public static final int rus_20_m_1;
        public static final int rus_20_w_1;
        public static final int rus_2_m_1;
        public static final int rus_2_w_1;
        public static final int rus_2min_m_1;
        public static final int rus_2min_w_1;
        public static final int rus_30_m_1;
        public static final int rus_30_w_1;
        public static final int rus_3_m_1;
        public static final int rus_3_w_1;
        public static final int rus_40_m_1;
        public static final int rus_40_w_1;
        public static final int rus_4_m_1;
        public static final int rus_4_w_1;
        public static final int rus_50_m_1;
        public static final int rus_50_w_1;
        public static final int rus_5_m_1;
        public static final int rus_5_w_1;
        public static final int rus_6_m_1;
        public static final int rus_6_w_1;
        public static final int rus_7_m_1;
        public static final int rus_7_w_1;
        public static final int rus_8_m_1;
        public static final int rus_8_w_1;
        public static final int rus_9_m_1;
        public static final int rus_9_w_1;
        /**
         * Where en_ has two hour pairs (hour, hours), rus_ has three hour pairs whose names end in
         * x0x5_x9, x1 and x2_x4. They take 2131427454 to 2131427459 in that text order. This class
         * only exposes the three IDs; nothing here decides which one applies to a given number.
         */
        public static final int rus_hour_x0x5_x9_m_1;
        public static final int rus_hour_x0x5_x9_w_1;
        public static final int rus_hour_x1_m_1;
        public static final int rus_hour_x1_w_1;
        public static final int rus_hour_x2_x4_m_1;
        public static final int rus_hour_x2_x4_w_1;
        /**
         * The three minute pairs mirror the three hour pairs and close the RawRes range.
         * rus_minute_x2_x4_w_1 at 2131427465 is the highest raw value in the class.
         */
        public static final int rus_minute_x0x5_x9_m_1;
        public static final int rus_minute_x0x5_x9_w_1;
        public static final int rus_minute_x1_m_1;
        public static final int rus_minute_x1_w_1;
        public static final int rus_minute_x2_x4_m_1;
        public static final int rus_minute_x2_x4_w_1;

        static {
            // Runs once, when RawRes is first initialised, and gives each blank final above its
            // value. Java requires each blank static final to be assigned exactly once here: a
            // field left unassigned or assigned twice is a compile error. Adding a declaration
            // without a value therefore also needs a line in this block. The assignments are
            // written in ascending value order, which makes it easy to see which values are taken,
            // though the compiler does not require that order.
            en_0_m_1 = 2131427328;
            en_0_w_1 = 2131427329;
            en_10_m_1 = 2131427330;
            en_10_w_1 = 2131427331;
            en_11_m_1 = 2131427332;
            en_11_w_1 = 2131427333;
            en_12_m_1 = 2131427334;
            en_12_w_1 = 2131427335;
            en_13_m_1 = 2131427336;
            en_13_w_1 = 2131427337;
            en_14_m_1 = 2131427338;
            en_14_w_1 = 2131427339;
            en_15_m_1 = 2131427340;
            en_15_w_1 = 2131427341;
            en_16_m_1 = 2131427342;
            en_16_w_1 = 2131427343;
            en_17_m_1 = 2131427344;
            en_17_w_1 = 2131427345;
            en_18_m_1 = 2131427346;
            en_18_w_1 = 2131427347;
            en_19_m_1 = 2131427348;
            en_19_w_1 = 2131427349;
            // Matches the text-order example traced at the declarations. en_19_w_1 ends at
            // 2131427349 and en_1_m_1 continues at 2131427350, so the block reads as one unbroken
            // ascending sequence even though the numbers in the names jump around.
            en_1_m_1 = 2131427350;
            en_1_w_1 = 2131427351;
            en_20_m_1 = 2131427352;
            en_20_w_1 = 2131427353;
            en_2_m_1 = 2131427354;
            en_2_w_1 = 2131427355;
            en_30_m_1 = 2131427356;
            en_30_w_1 = 2131427357;
            en_3_m_1 = 2131427358;
            en_3_w_1 = 2131427359;
            en_40_m_1 = 2131427360;
            en_40_w_1 = 2131427361;
            en_4_m_1 = 2131427362;
            en_4_w_1 = 2131427363;
            en_50_m_1 = 2131427364;
            en_50_w_1 = 2131427365;
            en_5_m_1 = 2131427366;
            en_5_w_1 = 2131427367;
            en_6_m_1 = 2131427368;
            en_6_w_1 = 2131427369;
            en_7_m_1 = 2131427370;
            en_7_w_1 = 2131427371;
            en_8_m_1 = 2131427372;
            en_8_w_1 = 2131427373;
            en_9_m_1 = 2131427374;
            en_9_w_1 = 2131427375;
            en_am_m_1 = 2131427376;
            en_am_w_1 = 2131427377;
            en_hour_m_1 = 2131427378;
            en_hour_w_1 = 2131427379;
            en_hours_m_1 = 2131427380;
            en_hours_w_1 = 2131427381;
            en_minute_m_1 = 2131427382;
            en_minute_w_1 = 2131427383;
            en_minutes_m_1 = 2131427384;
            en_minutes_w_1 = 2131427385;
            // The block jumps from 2131427385 to 2131427388 here because 2131427386 and 2131427387
            // belong to the two oclock fields initialised at their declarations. Converting those
            // two into blank finals would mean adding their assignments at this point to keep the
            // sequence complete.
            en_pm_m_1 = 2131427388;
            en_pm_w_1 = 2131427389;
            // The ring_ assignments are the only unpaired run in the block, eleven consecutive
            // values from 2131427391 to 2131427401, one per ring_ field declared above.
            ring_0 = 2131427391;
            ring_1 = 2131427392;
            ring_2 = 2131427393;
            ring_3 = 2131427394;
            ring_4 = 2131427395;
            ring_5 = 2131427396;
            ring_6 = 2131427397;
            ring_clock = 2131427398;
            ring_horn = 2131427399;
            ring_new_year_bell = 2131427400;
            ring_submarine = 2131427401;
            // The rus_ assignments start at 2131427402 and continue one by one to the end of the
            // block. That keeps every _m_1 value even and every _w_1 value odd, as on the en_
            // side.
            rus_0_m_1 = 2131427402;
            rus_0_w_1 = 2131427403;
            rus_10_m_1 = 2131427404;
            rus_10_w_1 = 2131427405;
            rus_11_m_1 = 2131427406;
            rus_11_w_1 = 2131427407;
            rus_12_m_1 = 2131427408;
            rus_12_w_1 = 2131427409;
            rus_13_m_1 = 2131427410;
            rus_13_w_1 = 2131427411;
            rus_14_m_1 = 2131427412;
            rus_14_w_1 = 2131427413;
            rus_15_m_1 = 2131427414;
            rus_15_w_1 = 2131427415;
            rus_16_m_1 = 2131427416;
            rus_16_w_1 = 2131427417;
            rus_17_m_1 = 2131427418;
            rus_17_w_1 = 2131427419;
            rus_18_m_1 = 2131427420;
            rus_18_w_1 = 2131427421;
            rus_19_m_1 = 2131427422;
            rus_19_w_1 = 2131427423;
            rus_1_m_1 = 2131427424;
            rus_1_w_1 = 2131427425;
            // The rus_1min_ pair slots in between rus_1_ and rus_20_, at 2131427426 and
            // 2131427427. This is the text-order rule applied to the extra rus_-only names.
            rus_1min_m_1 = 2131427426;
            rus_1min_w_1 = 2131427427;
            rus_20_m_1 = 2131427428;
            rus_20_w_1 = 2131427429;
            rus_2_m_1 = 2131427430;
            rus_2_w_1 = 2131427431;
            rus_2min_m_1 = 2131427432;
            rus_2min_w_1 = 2131427433;
            rus_30_m_1 = 2131427434;
            rus_30_w_1 = 2131427435;
            rus_3_m_1 = 2131427436;
            rus_3_w_1 = 2131427437;
            rus_40_m_1 = 2131427438;
            rus_40_w_1 = 2131427439;
            rus_4_m_1 = 2131427440;
            rus_4_w_1 = 2131427441;
            rus_50_m_1 = 2131427442;
            rus_50_w_1 = 2131427443;
            rus_5_m_1 = 2131427444;
            rus_5_w_1 = 2131427445;
            rus_6_m_1 = 2131427446;
            rus_6_w_1 = 2131427447;
            rus_7_m_1 = 2131427448;
            rus_7_w_1 = 2131427449;
            rus_8_m_1 = 2131427450;
            rus_8_w_1 = 2131427451;
            rus_9_m_1 = 2131427452;
            rus_9_w_1 = 2131427453;
            // The hour forms come after every numeric rus_ entry because "hour" sorts after any
            // digit. The three pairs take 2131427454 to 2131427459 in the order x0x5_x9, x1,
            // x2_x4.
            rus_hour_x0x5_x9_m_1 = 2131427454;
            rus_hour_x0x5_x9_w_1 = 2131427455;
            rus_hour_x1_m_1 = 2131427456;
            rus_hour_x1_w_1 = 2131427457;
            rus_hour_x2_x4_m_1 = 2131427458;
            rus_hour_x2_x4_w_1 = 2131427459;
            rus_minute_x0x5_x9_m_1 = 2131427460;
            rus_minute_x0x5_x9_w_1 = 2131427461;
            rus_minute_x1_m_1 = 2131427462;
            rus_minute_x1_w_1 = 2131427463;
            rus_minute_x2_x4_m_1 = 2131427464;
            // The final assignment, 2131427465, is the top of the RawRes range, and no later
            // statement changes any of these fields. Once this block finishes, every RawRes field
            // holds its value for the rest of the run.
            rus_minute_x2_x4_w_1 = 2131427465;
        }
    }

    /**
     * Holds a single menu ID, main = 2131361792, which is also the first value of its range.
     * Because main is assigned in a static block rather than at its declaration, it cannot be used
     * as a case label, and reading it from another class initialises MenuRes.
     */
    public static final class MenuRes {
        public static final int main;

        static {
            main = 2131361792;
        }
    }

    /**
     * Holds the layout IDs, 2131296256 to 2131296367. Here inline constants and blank finals are
     * mixed throughout one ascending sequence. For example, abc_select_dialog_material
     * (2131296281) is inline, activity_about (2131296282) and activity_alarmclock_edit
     * (2131296283) are blank, and activity_extend_functions (2131296284) is inline again. How a
     * field is written says nothing about where it falls in the range, so seeing which values are
     * taken means reading both the declarations and the static block.
     */
    public static final class LayoutRes {
        /**
         * The 26 abc_ layout fields all have inline values, from 2131296256 to 2131296281, and can
         * all be inlined into other classes and used as case labels.
         */
        public static final int abc_action_bar_title_item = 2131296256;
        public static final int abc_action_bar_up_container = 2131296257;
        public static final int abc_action_bar_view_list_nav_layout = 2131296258;
        public static final int abc_action_menu_item_layout = 2131296259;
        public static final int abc_action_menu_layout = 2131296260;
        public static final int abc_action_mode_bar = 2131296261;
        public static final int abc_action_mode_close_item_material = 2131296262;
        public static final int abc_activity_chooser_view = 2131296263;
        public static final int abc_activity_chooser_view_list_item = 2131296264;
        public static final int abc_alert_dialog_button_bar_material = 2131296265;
        public static final int abc_alert_dialog_material = 2131296266;
        public static final int abc_dialog_title_material = 2131296267;
        public static final int abc_expanded_menu_layout = 2131296268;
        public static final int abc_list_menu_item_checkbox = 2131296269;
        public static final int abc_list_menu_item_icon = 2131296270;
        public static final int abc_list_menu_item_layout = 2131296271;
        public static final int abc_list_menu_item_radio = 2131296272;
        public static final int abc_popup_menu_header_item_layout = 2131296273;
        public static final int abc_popup_menu_item_layout = 2131296274;
        public static final int abc_screen_content_include = 2131296275;
        public static final int abc_screen_simple = 2131296276;
        public static final int abc_screen_simple_overlay_action_mode = 2131296277;
        public static final int abc_screen_toolbar = 2131296278;
        public static final int abc_search_dropdown_item_icons_2line = 2131296279;
        public static final int abc_search_view = 2131296280;
        public static final int abc_select_dialog_material = 2131296281;
        /**
         * activity_about and the other activity_ layouts without a value are assigned in the
         * static block below. activity_extend_functions and the activity_settings_part_ layouts
         * carry their values inline, so the activity_ prefix covers both forms.
         */
        public static final int activity_about;
        public static final int activity_alarmclock_edit;
        public static final int activity_extend_functions = 2131296284;
        public static final int activity_help;
        public static final int activity_main;
        public static final int activity_other_app;
        public static final int activity_settings;
        /**
         * These four layout fields are inline constants at 2131296289 to 2131296292. IdRes
         * declares four fields with exactly the same names, but as blank finals with values
         * 2131165215 to 2131165218. Picking the wrong holder compiles without complaint and passes
         * an ID of the wrong kind.
         */
        public static final int activity_settings_part_accel = 2131296289;
        public static final int activity_settings_part_pre_alarm = 2131296290;
        public static final int activity_settings_part_ringtone_dir = 2131296291;
        public static final int activity_settings_part_volume = 2131296292;
        public static final int control_accel_settings = 2131296293;
        /**
         * The six custom_ layout fields are blank finals with the consecutive values 2131296294 to
         * 2131296299, starting with custom_alarmclock_title. They follow control_accel_settings,
         * which is inline at 2131296293.
         */
        public static final int custom_alarmclock_title;
        public static final int custom_title_about;
        public static final int custom_title_alarmclock_edit;
        public static final int custom_title_app;
        public static final int custom_title_help;
        public static final int custom_title_otherapp;
        /**
         * The 14 design_ layout fields are inline, from 2131296300 to 2131296313, and sit directly
         * between the blank custom_ run and the inline ext_period_alarm.
         */
        public static final int design_bottom_navigation_item = 2131296300;
        public static final int design_bottom_sheet_dialog = 2131296301;
        public static final int design_layout_snackbar = 2131296302;
        public static final int design_layout_snackbar_include = 2131296303;
        public static final int design_layout_tab_icon = 2131296304;
        public static final int design_layout_tab_text = 2131296305;
        public static final int design_menu_item_action_area = 2131296306;
        public static final int design_navigation_item = 2131296307;
        public static final int design_navigation_item_header = 2131296308;
        public static final int design_navigation_item_separator = 2131296309;
        public static final int design_navigation_item_subheader = 2131296310;
        public static final int design_navigation_menu = 2131296311;
        public static final int design_navigation_menu_item = 2131296312;
        public static final int design_text_input_password_icon = 2131296313;
        /**
         * The layout named ext_period_alarm is inline at 2131296314. IdRes has a blank final with
         * the same name at 2131165290, so the two share a name but differ in both value and
         * initialisation form.
         */
        public static final int ext_period_alarm = 2131296314;
        /**
         * The ten fragment_ layouts are blank finals from 2131296315 to 2131296324, assigned
         * consecutively in the static block. fragment_alarmcuckoo is one of them and takes
         * 2131296321.
         */
        public static final int fragment_alarmclock_days;
        public static final int fragment_alarmclock_delete;
        public static final int fragment_alarmclock_edit;
        public static final int fragment_alarmclock_interval;
        public static final int fragment_alarmclock_list;
        public static final int fragment_alarmclock_ringtone;
        public static final int fragment_alarmcuckoo;
        public static final int fragment_dir_observer;
        public static final int fragment_main;
        public static final int fragment_pro_adv;
        /**
         * frame_help, the three google_market_btn layouts and headset_control_descr are inline
         * from 2131296325 to 2131296329. They sit between the blank fragment_ run and the blank
         * item_ run.
         */
        public static final int frame_help = 2131296325;
        public static final int google_market_btn = 2131296326;
        public static final int google_market_btn_line = 2131296327;
        public static final int google_market_btn_line_pro = 2131296328;
        public static final int headset_control_descr = 2131296329;
        /**
         * The six item_ layouts are blank finals at 2131296330 to 2131296335, assigned in the same
         * order as declared: alarm, day, language, other_app, ringtone, voice.
         */
        public static final int item_alarm;
        public static final int item_day;
        public static final int item_language;
        public static final int item_other_app;
        public static final int item_ringtone;
        public static final int item_voice;
        /**
         * The field named just notification is blank (2131296336), while every notification_ field
         * after it is inline, from 2131296337 to 2131296351. A shared prefix does not mean a
         * shared initialisation form.
         */
        public static final int notification;
        public static final int notification_action = 2131296337;
        public static final int notification_action_tombstone = 2131296338;
        public static final int notification_media_action = 2131296339;
        public static final int notification_media_cancel_action = 2131296340;
        public static final int notification_template_big_media = 2131296341;
        public static final int notification_template_big_media_custom = 2131296342;
        public static final int notification_template_big_media_narrow = 2131296343;
        public static final int notification_template_big_media_narrow_custom = 2131296344;
        public static final int notification_template_custom_big = 2131296345;
        public static final int notification_template_icon_group = 2131296346;
        public static final int notification_template_lines_media = 2131296347;
        public static final int notification_template_media = 2131296348;
        public static final int notification_template_media_custom = 2131296349;
        public static final int notification_template_part_chronometer = 2131296350;
        public static final int notification_template_part_time = 2131296351;
        /**
         * The nine preference_ layouts are inline at 2131296352 to 2131296360, ending with
         * preference_widget_switch_compat.
         */
        public static final int preference = 2131296352;
        public static final int preference_category = 2131296353;
        public static final int preference_dialog_edittext = 2131296354;
        public static final int preference_dropdown = 2131296355;
        public static final int preference_information = 2131296356;
        public static final int preference_list_fragment = 2131296357;
        public static final int preference_recyclerview = 2131296358;
        public static final int preference_widget_checkbox = 2131296359;
        public static final int preference_widget_switch_compat = 2131296360;
        /**
         * progressbar_endless is a blank final at 2131296361, between the inline
         * preference_widget_switch_compat (2131296360) and select_dialog_item_material
         * (2131296362). It is the highest layout value set in the static block.
         */
        public static final int progressbar_endless;
        public static final int select_dialog_item_material = 2131296362;
        public static final int select_dialog_multichoice_material = 2131296363;
        public static final int select_dialog_singlechoice_material = 2131296364;
        /**
         * sub_layout_ok_cancel and sub_layout_play_test are inline at 2131296365 and 2131296366.
         * IdRes has its own inline sub_layout_play_test at 2131165463, so two constants with one
         * name are inlined with different numbers depending on the holder named.
         */
        public static final int sub_layout_ok_cancel = 2131296365;
        public static final int sub_layout_play_test = 2131296366;
        public static final int support_simple_spinner_dropdown_item = 2131296367;

        static {
            // Assigns the 30 blank LayoutRes fields in ascending order, from activity_about
            // (2131296282) to progressbar_endless (2131296361). The inline fields fill every value
            // in between that this block skips.
            activity_about = 2131296282;
            activity_alarmclock_edit = 2131296283;
            activity_help = 2131296285;
            activity_main = 2131296286;
            activity_other_app = 2131296287;
            activity_settings = 2131296288;
            custom_alarmclock_title = 2131296294;
            custom_title_about = 2131296295;
            custom_title_alarmclock_edit = 2131296296;
            custom_title_app = 2131296297;
            custom_title_help = 2131296298;
            custom_title_otherapp = 2131296299;
            fragment_alarmclock_days = 2131296315;
            fragment_alarmclock_delete = 2131296316;
            fragment_alarmclock_edit = 2131296317;
            fragment_alarmclock_interval = 2131296318;
            fragment_alarmclock_list = 2131296319;
            fragment_alarmclock_ringtone = 2131296320;
            fragment_alarmcuckoo = 2131296321;
            fragment_dir_observer = 2131296322;
            fragment_main = 2131296323;
            fragment_pro_adv = 2131296324;
            item_alarm = 2131296330;
            item_day = 2131296331;
            item_language = 2131296332;
            item_other_app = 2131296333;
            item_ringtone = 2131296334;
            item_voice = 2131296335;
            notification = 2131296336;
            // The static block stops at 2131296361, below the holder's top value,
            // support_simple_spinner_dropdown_item = 2131296367, which is inline. The largest
            // value in the block is therefore not the largest in LayoutRes.
            progressbar_endless = 2131296361;
        }
    }

    /**
     * Holds the view ID values, 2131165184 to 2131165517, the largest of the holders at 332
     * fields. Many names here also appear in other holders with unrelated values, including text,
     * dustbin, interval, label, never, checkbox and googlePlay. Java names are case-sensitive, so
     * pairs such as otherapp and otherAppId are separate fields too.
     */
    public static final class IdRes {
        /**
         * The six TextView fields run consecutively from 2131165184 to 2131165189, and View01
         * follows at 2131165190. The digits in these names are not offsets: TextView08 is only
         * five above TextView01.
         */
        public static final int TextView01 = 2131165184;
        public static final int TextView03 = 2131165185;
        public static final int TextView04 = 2131165186;
        public static final int TextView05 = 2131165187;
        public static final int TextView06 = 2131165188;
        public static final int TextView08 = 2131165189;
        public static final int View01 = 2131165190;
        /**
         * about and aboutAppId are blank finals at 2131165191 and 2131165192, ahead of the inline
         * accelCheckBox at 2131165193. Reading either one initialises IdRes and runs its whole
         * static block.
         */
        public static final int about;
        public static final int aboutAppId;
        public static final int accelCheckBox = 2131165193;
        public static final int action0 = 2131165194;
        public static final int action_bar = 2131165195;
        public static final int action_bar_activity_content = 2131165196;
        public static final int action_bar_container = 2131165197;
        public static final int action_bar_root = 2131165198;
        public static final int action_bar_spinner = 2131165199;
        public static final int action_bar_subtitle = 2131165200;
        public static final int action_bar_title = 2131165201;
        public static final int action_container = 2131165202;
        public static final int action_context_bar = 2131165203;
        public static final int action_divider = 2131165204;
        public static final int action_image = 2131165205;
        public static final int action_menu_divider = 2131165206;
        public static final int action_menu_presenter = 2131165207;
        public static final int action_mode_bar = 2131165208;
        public static final int action_mode_bar_stub = 2131165209;
        public static final int action_mode_close_button = 2131165210;
        public static final int action_text = 2131165211;
        public static final int actions = 2131165212;
        /**
         * activateBox is a blank final at 2131165213, sitting between the inline action_ run,
         * which ends at 2131165212, and the inline activity_chooser_view_content at 2131165214.
         */
        public static final int activateBox;
        public static final int activity_chooser_view_content = 2131165214;
        /**
         * These four IDs share their names with four inline LayoutRes constants. Here they are
         * blank finals at 2131165215 to 2131165218, so unlike the layout versions they cannot be
         * used as case labels.
         */
        public static final int activity_settings_part_accel;
        public static final int activity_settings_part_pre_alarm;
        public static final int activity_settings_part_ringtone_dir;
        public static final int activity_settings_part_volume;
        /**
         * add (blank, 2131165219) and add2 (inline, 2131165220) are adjacent values in different
         * forms. A read of add goes through IdRes initialisation at run time, while add2 is copied
         * into the reading class when it is compiled.
         */
        public static final int add;
        public static final int add2 = 2131165220;
        public static final int addLayout = 2131165221;
        public static final int alertTitle = 2131165224;
        public static final int alignBounds = 2131165225;
        public static final int alignMargins = 2131165226;
        public static final int all = 2131165227;
        public static final int alt1 = 2131165228;
        public static final int alt2 = 2131165229;
        public static final int always = 2131165230;
        public static final int auto = 2131165231;
        public static final int basic = 2131165232;
        public static final int beginning = 2131165233;
        public static final int bottom = 2131165234;
        /**
         * btnAccel and btnSpeakTime are consecutive blank finals at 2131165235 and 2131165236,
         * followed by the inline buttonPanel at 2131165237.
         */
        public static final int btnAccel;
        public static final int btnSpeakTime;
        public static final int buttonPanel = 2131165237;
        /**
         * cancel is blank at 2131165238 and cancel_action is inline at 2131165239, another
         * adjacent pair whose forms differ.
         */
        public static final int cancel;
        public static final int cancel_action = 2131165239;
        /**
         * Two families of similar names sit here. The five cb fields take 2131165240 to 2131165244
         * and the five checkBox fields take 2131165250 to 2131165254. Four of the names exist in
         * both families with different values, for example cbMode12hr = 2131165242 and
         * checkBoxMode12hr = 2131165252, so the two spellings are not interchangeable. cbOnlyFon
         * has no checkBox twin, and checkBoxPreAlarm has no cb twin.
         */
        public static final int cbAlarmClockNotification;
        public static final int cbAlternativeHeadsetControl;
        public static final int cbMode12hr;
        public static final int cbNewYear;
        public static final int cbOnlyFon;
        public static final int center = 2131165245;
        public static final int center_horizontal = 2131165246;
        public static final int center_vertical = 2131165247;
        public static final int chains = 2131165248;
        public static final int change;
        public static final int checkBoxAlarmClockNotification;
        public static final int checkBoxAlternativeHeadsetControl;
        public static final int checkBoxMode12hr;
        public static final int checkBoxNewYear;
        public static final int checkBoxPreAlarm;
        /**
         * This checkbox is an inline ID at 2131165255. DimenRes also declares a field named
         * checkbox, with the inline value 2131034194.
         */
        public static final int checkbox = 2131165255;
        public static final int chronometer = 2131165256;
        public static final int clip_horizontal = 2131165257;
        public static final int clip_vertical = 2131165258;
        public static final int collapseActionView = 2131165259;
        public static final int contentPanel = 2131165260;
        /**
         * control and crossExit are blank finals at 2131165261 and 2131165262. crossExit differs
         * by spelling and case from cross_exit in DrawableRes and ColorRes, so each of those names
         * is a separate field.
         */
        public static final int control;
        public static final int crossExit;
        public static final int custom = 2131165263;
        public static final int customPanel = 2131165264;
        public static final int customTitle = 2131165265;
        /**
         * dayName, days and daysLayout are consecutive blank finals at 2131165266 to 2131165268,
         * assigned in that order.
         */
        public static final int dayName;
        public static final int days;
        public static final int daysLayout;
        public static final int decor_content_parent = 2131165269;
        public static final int default_activity_button = 2131165270;
        /**
         * denyAlarmHourSince and denyAlarmHourUntil are blank finals at 2131165271 and 2131165272,
         * placed by name after the inline default_activity_button.
         */
        public static final int denyAlarmHourSince;
        public static final int denyAlarmHourUntil;
        public static final int design_bottom_sheet = 2131165273;
        public static final int design_menu_item_action_area = 2131165274;
        public static final int design_menu_item_action_area_stub = 2131165275;
        public static final int design_menu_item_text = 2131165276;
        public static final int design_navigation_view = 2131165277;
        /**
         * dirName is a blank final at 2131165278, between the inline design_navigation_view and
         * disableHome.
         */
        public static final int dirName;
        public static final int disableHome = 2131165279;
        /**
         * duration and dustbin are blank finals at 2131165280 and 2131165281. DrawableRes also has
         * a dustbin, as an inline constant 2131099756, so the holder chosen decides both the value
         * and whether it is inlined.
         */
        public static final int duration;
        public static final int dustbin;
        public static final int edit_query = 2131165282;
        public static final int end = 2131165283;
        public static final int end_padder = 2131165284;
        public static final int enterAlways = 2131165285;
        public static final int enterAlwaysCollapsed = 2131165286;
        public static final int exitUntilCollapsed = 2131165287;
        public static final int expand_activities_button = 2131165288;
        public static final int expanded_menu = 2131165289;
        /**
         * This ext_period_alarm is the view ID version, a blank final at 2131165290. The layout of
         * the same name in LayoutRes is the inline constant 2131296314.
         */
        public static final int ext_period_alarm;
        public static final int fill = 2131165291;
        public static final int fill_horizontal = 2131165292;
        public static final int fill_vertical = 2131165293;
        public static final int fixed = 2131165294;
        /**
         * fragment_container and frameDumpHelp are blank finals at 2131165295 and 2131165296.
         * frameMultiAlarm, next to them, is inline at 2131165297.
         */
        public static final int fragment_container;
        public static final int frameDumpHelp;
        public static final int frameMultiAlarm = 2131165297;
        public static final int getIt = 2131165298;
        public static final int getIt1 = 2131165299;
        public static final int getIt2 = 2131165300;
        public static final int googleIc = 2131165301;
        public static final int googlePlay = 2131165302;
        /**
         * help, helpSpeakerfon and helpSpeakerfonDesc are blank finals at 2131165303 to
         * 2131165305. The inline hl at 2131165306 follows them.
         */
        public static final int help;
        public static final int helpSpeakerfon;
        public static final int helpSpeakerfonDesc;
        public static final int hl = 2131165306;
        public static final int home = 2131165307;
        public static final int homeAsUp = 2131165308;
        public static final int horizontal = 2131165309;
        public static final int hv = 2131165310;
        public static final int icon = 2131165311;
        public static final int icon_frame = 2131165312;
        public static final int icon_group = 2131165313;
        public static final int ifRoom = 2131165314;
        public static final int image = 2131165315;
        public static final int imageView1 = 2131165316;
        public static final int imageView2 = 2131165317;
        /**
         * imgAlarm is a blank final at 2131165318, while imgPro and imgSetting right after it are
         * inline at 2131165319 and 2131165320.
         */
        public static final int imgAlarm;
        public static final int imgPro = 2131165319;
        public static final int imgSetting = 2131165320;
        public static final int info = 2131165321;
        /**
         * interval through item (2131165322 to 2131165328) form a run of seven blank finals.
         * StringRes also has an inline interval, at 2131492976, with a different value.
         */
        public static final int interval;
        public static final int intervalEdit;
        public static final int isActive;
        public static final int isActiveLayout;
        public static final int isChecked;
        public static final int isVibrate;
        public static final int item;
        public static final int item_touch_helper_previous_elevation = 2131165329;
        public static final int l1 = 2131165330;
        public static final int l2 = 2131165331;
        /**
         * label is a blank final at 2131165332, while labelLayout and labelText are inline at
         * 2131165333 and 2131165334. StringRes has its own inline label at 2131492979.
         */
        public static final int label;
        public static final int labelLayout = 2131165333;
        public static final int labelText = 2131165334;
        /**
         * langImg and langItem are blank at 2131165335 and 2131165336; langTitle right after them
         * is inline at 2131165337.
         */
        public static final int langImg;
        public static final int langItem;
        public static final int langTitle = 2131165337;
        public static final int largeLabel = 2131165338;
        public static final int left = 2131165339;
        public static final int line1 = 2131165340;
        public static final int line2 = 2131165341;
        public static final int line3 = 2131165342;
        public static final int line4 = 2131165343;
        public static final int line5 = 2131165344;
        public static final int lineBottom = 2131165345;
        public static final int lineFon = 2131165346;
        public static final int lineFon1 = 2131165347;
        public static final int lineFon2 = 2131165348;
        public static final int lineFon21 = 2131165349;
        public static final int lineFon3 = 2131165350;
        public static final int lineFon4 = 2131165351;
        public static final int lineFon6 = 2131165352;
        /**
         * lineFonRingtoneDir is the only blank final among the line fields. It takes 2131165353,
         * between the inline lineFon6 (2131165352) and lineTop (2131165354).
         */
        public static final int lineFonRingtoneDir;
        public static final int lineTop = 2131165354;
        public static final int list = 2131165355;
        public static final int listMode = 2131165356;
        public static final int list_item = 2131165357;
        /**
         * maxInterval is a blank final at 2131165358, while its counterpart minInterval is inline
         * at 2131165366. Names that look like a matched pair can still differ in form and need not
         * have adjacent values.
         */
        public static final int maxInterval;
        public static final int media_actions = 2131165359;
        public static final int middle = 2131165360;
        /**
         * The five min fields are declared as min10, min15, min30, min5, min60 and take 2131165361
         * to 2131165365 in that order. So min5 = 2131165364 is larger than min10 = 2131165361, and
         * the number in a name does not predict its position.
         */
        public static final int min10;
        public static final int min15;
        public static final int min30;
        public static final int min5;
        public static final int min60;
        public static final int minInterval = 2131165366;
        public static final int mini = 2131165367;
        public static final int multiply = 2131165368;
        /**
         * name is a blank final at 2131165369, between the inline multiply and
         * navigation_header_container.
         */
        public static final int name;
        public static final int navigation_header_container = 2131165370;
        public static final int never = 2131165371;
        public static final int none = 2131165372;
        public static final int normal = 2131165373;
        public static final int notif = 2131165374;
        public static final int notification_background = 2131165375;
        public static final int notification_main_column = 2131165376;
        public static final int notification_main_column_container = 2131165377;
        /**
         * numMin, numMinRadioGroup, ok and onlyFon are consecutive blank finals at 2131165378 to
         * 2131165381. onlyFon is a separate ID from cbOnlyFon at 2131165244.
         */
        public static final int numMin;
        public static final int numMinRadioGroup;
        public static final int ok;
        public static final int onlyFon;
        /**
         * The otherApp fields alternate between forms. otherAppDesc and otherAppGo2Market are
         * blank (2131165382, 2131165383), otherAppGo2MarketLayout is inline (2131165384), and
         * otherAppIc through otherAppName are blank again (2131165385 to 2131165388). otherDesc is
         * inline at 2131165389, and otherapp, all lower case, is a distinct blank field at
         * 2131165390.
         */
        public static final int otherAppDesc;
        public static final int otherAppGo2Market;
        public static final int otherAppGo2MarketLayout = 2131165384;
        public static final int otherAppIc;
        public static final int otherAppId;
        public static final int otherAppList;
        public static final int otherAppName;
        public static final int otherDesc = 2131165389;
        public static final int otherapp;
        public static final int packed = 2131165391;
        public static final int parallax = 2131165392;
        public static final int parent = 2131165393;
        public static final int parentPanel = 2131165394;
        /**
         * path and the three periodAlarm fields are blank finals at 2131165395 to 2131165398.
         * StringRes has its own inline periodAlarm at 2131493014.
         */
        public static final int path;
        public static final int periodAlarm;
        public static final int periodAlarmHour;
        public static final int periodAlarmRing;
        public static final int pin = 2131165399;
        /**
         * playTest is a blank final at 2131165400. The similarly named sub_layout_play_test in
         * this holder is inline at 2131165463.
         */
        public static final int playTest;
        public static final int plotIimg = 2131165401;
        /**
         * pointDown and preAlarmActive are blank finals at 2131165402 and 2131165403. The inline
         * plotIimg, spelled as it stands, sits just before them at 2131165401.
         */
        public static final int pointDown;
        public static final int preAlarmActive;
        public static final int progress_circular = 2131165404;
        public static final int progress_horizontal = 2131165405;
        public static final int radio = 2131165406;
        /**
         * rbCustomVolume, rbSystemVolume and repeats are consecutive blank finals at 2131165407 to
         * 2131165409, followed by the inline right at 2131165410.
         */
        public static final int rbCustomVolume;
        public static final int rbSystemVolume;
        public static final int repeats;
        public static final int right = 2131165410;
        public static final int right_icon = 2131165411;
        public static final int right_side = 2131165412;
        /**
         * rington and ringtonLayout are blank at 2131165413 and 2131165414. StringRes spells its
         * field ringtone and holds the inline value 2131493034 there.
         */
        public static final int rington;
        public static final int ringtonLayout;
        /**
         * The four sb fields are consecutive blank finals at 2131165415 to 2131165418, assigned in
         * the declared order Accel, AlarmVolume, Interval, SpeakVolume.
         */
        public static final int sbAccel;
        public static final int sbAlarmVolume;
        public static final int sbInterval;
        public static final int sbSpeakVolume;
        public static final int screen = 2131165419;
        public static final int scroll = 2131165420;
        public static final int scrollIndicatorDown = 2131165421;
        public static final int scrollIndicatorUp = 2131165422;
        public static final int scrollView = 2131165423;
        public static final int scrollView1 = 2131165424;
        public static final int scrollable = 2131165425;
        public static final int search_badge = 2131165426;
        public static final int search_bar = 2131165427;
        public static final int search_button = 2131165428;
        public static final int search_close_btn = 2131165429;
        public static final int search_edit_frame = 2131165430;
        public static final int search_go_btn = 2131165431;
        public static final int search_mag_icon = 2131165432;
        public static final int search_plate = 2131165433;
        public static final int search_src_text = 2131165434;
        public static final int search_voice_btn = 2131165435;
        public static final int select_dialog_listview = 2131165436;
        /**
         * setting and sexImg are blank finals at 2131165437 and 2131165438. They are separate from
         * the inline imgSetting at 2131165320.
         */
        public static final int setting;
        public static final int sexImg;
        public static final int shortcut = 2131165439;
        public static final int showCustom = 2131165440;
        public static final int showHome = 2131165441;
        public static final int showTitle = 2131165442;
        public static final int smallLabel = 2131165443;
        public static final int snackbar_action = 2131165444;
        public static final int snackbar_text = 2131165445;
        public static final int snap = 2131165446;
        public static final int spacer = 2131165447;
        /**
         * speakerfonView is a blank final at 2131165448, directly before the inline spinner at
         * 2131165449.
         */
        public static final int speakerfonView;
        public static final int spinner = 2131165449;
        /**
         * The five spinner fields with a suffix are blank finals at 2131165450 to 2131165454,
         * while the bare spinner before them is inline.
         */
        public static final int spinnerLanguage;
        public static final int spinnerPeriodAlarm;
        public static final int spinnerPreAlert;
        public static final int spinnerVoice;
        public static final int spinnerVolumeType;
        public static final int split_action_bar = 2131165455;
        public static final int spread = 2131165456;
        public static final int spread_inside = 2131165457;
        public static final int src_atop = 2131165458;
        public static final int src_in = 2131165459;
        public static final int src_over = 2131165460;
        public static final int start = 2131165461;
        public static final int status_bar_latest_event_content = 2131165462;
        public static final int sub_layout_play_test = 2131165463;
        public static final int submenuarrow = 2131165464;
        public static final int submit_area = 2131165465;
        public static final int switchWidget = 2131165466;
        public static final int tabMode = 2131165467;
        /**
         * text is a blank final at 2131165468, and text2 after it is inline at 2131165469.
         * ColorRes has another text field, a blank final at 2130968689, so a static import of both
         * holders would make the plain name ambiguous.
         */
        public static final int text;
        public static final int text2 = 2131165469;
        public static final int textInterval = 2131165470;
        /**
         * textNewFunction is a blank final at 2131165471 inside a run of inline text fields that
         * goes from textInterval (2131165470) to textViewFeature1 (2131165480).
         */
        public static final int textNewFunction;
        public static final int textNext = 2131165472;
        public static final int textPlay = 2131165473;
        public static final int textPress = 2131165474;
        public static final int textRepeat = 2131165475;
        public static final int textRington = 2131165476;
        public static final int textSpacerNoButtons = 2131165477;
        public static final int textView1 = 2131165478;
        public static final int textViewBody = 2131165479;
        public static final int textViewFeature1 = 2131165480;
        /**
         * textViewHelp is a blank final at 2131165481, between the inline textViewFeature1 and
         * textViewPrev.
         */
        public static final int textViewHelp;
        public static final int textViewPrev = 2131165482;
        public static final int text_input_password_toggle = 2131165483;
        /**
         * time, timeEnd and timeStart are consecutive blank finals at 2131165484 to 2131165486,
         * sorted so that timeEnd comes before timeStart.
         */
        public static final int time;
        public static final int timeEnd;
        public static final int timeStart;
        public static final int title = 2131165487;
        public static final int titleImg = 2131165488;
        public static final int titleText = 2131165489;
        public static final int title_template = 2131165490;
        public static final int top = 2131165491;
        public static final int topPanel = 2131165492;
        public static final int touch_outside = 2131165493;
        public static final int transition_current_scene = 2131165494;
        public static final int transition_scene_layoutid_cache = 2131165495;
        public static final int tvHighSens = 2131165496;
        public static final int tvInfo = 2131165497;
        public static final int tvLowSens = 2131165498;
        public static final int tvNormSens = 2131165499;
        /**
         * tvPreAlarm is blank at 2131165500, tvPref is inline at 2131165501, and tvRingtoneDir,
         * tvSensTitle and tvVolumeTitle are blank at 2131165502 to 2131165504. The tv prefix does
         * not settle the form.
         */
        public static final int tvPreAlarm;
        public static final int tvPref = 2131165501;
        public static final int tvRingtoneDir;
        public static final int tvSensTitle;
        public static final int tvVolumeTitle;
        public static final int up = 2131165505;
        public static final int useLogo = 2131165506;
        /**
         * version is a blank final at 2131165507, between the inline useLogo and vertical.
         */
        public static final int version;
        public static final int vertical = 2131165508;
        /**
         * vibrateLayout and viewSettings are blank at 2131165509 and 2131165510. voiceItem and
         * vsRadioGroup, further down, are blank at 2131165512 and 2131165513, with the inline
         * view_offset_helper (2131165511) between the two pairs.
         */
        public static final int vibrateLayout;
        public static final int viewSettings;
        public static final int view_offset_helper = 2131165511;
        public static final int voiceItem;
        public static final int vsRadioGroup;
        public static final int vv = 2131165514;
        public static final int withText = 2131165515;
        public static final int wrap = 2131165516;
        /**
         * wrap_content at 2131165517 is the highest view ID. It is inline, so the top of the IdRes
         * range is fixed at compile time in every class that reads it.
         */
        public static final int wrap_content = 2131165517;

        static {
            // Assigns the blank IdRes finals in ascending order, starting at about (2131165191).
            // Each value in the IdRes range that this block skips belongs to an inline
            // declaration. Because IdRes has the most blank finals, its initialisation performs
            // the most assignments of any holder, and the first read of any one of them triggers
            // all of them.
            about = 2131165191;
            aboutAppId = 2131165192;
            activateBox = 2131165213;
            activity_settings_part_accel = 2131165215;
            activity_settings_part_pre_alarm = 2131165216;
            activity_settings_part_ringtone_dir = 2131165217;
            activity_settings_part_volume = 2131165218;
            add = 2131165219;
            btnAccel = 2131165235;
            btnSpeakTime = 2131165236;
            cancel = 2131165238;
            cbAlarmClockNotification = 2131165240;
            cbAlternativeHeadsetControl = 2131165241;
            cbMode12hr = 2131165242;
            cbNewYear = 2131165243;
            cbOnlyFon = 2131165244;
            change = 2131165249;
            checkBoxAlarmClockNotification = 2131165250;
            checkBoxAlternativeHeadsetControl = 2131165251;
            checkBoxMode12hr = 2131165252;
            checkBoxNewYear = 2131165253;
            checkBoxPreAlarm = 2131165254;
            control = 2131165261;
            crossExit = 2131165262;
            dayName = 2131165266;
            days = 2131165267;
            daysLayout = 2131165268;
            denyAlarmHourSince = 2131165271;
            denyAlarmHourUntil = 2131165272;
            dirName = 2131165278;
            duration = 2131165280;
            dustbin = 2131165281;
            ext_period_alarm = 2131165290;
            fragment_container = 2131165295;
            frameDumpHelp = 2131165296;
            help = 2131165303;
            helpSpeakerfon = 2131165304;
            helpSpeakerfonDesc = 2131165305;
            imgAlarm = 2131165318;
            interval = 2131165322;
            intervalEdit = 2131165323;
            isActive = 2131165324;
            isActiveLayout = 2131165325;
            isChecked = 2131165326;
            isVibrate = 2131165327;
            item = 2131165328;
            label = 2131165332;
            langImg = 2131165335;
            langItem = 2131165336;
            lineFonRingtoneDir = 2131165353;
            maxInterval = 2131165358;
            min10 = 2131165361;
            min15 = 2131165362;
            min30 = 2131165363;
            min5 = 2131165364;
            min60 = 2131165365;
            name = 2131165369;
            numMin = 2131165378;
            numMinRadioGroup = 2131165379;
            ok = 2131165380;
            onlyFon = 2131165381;
            otherAppDesc = 2131165382;
            otherAppGo2Market = 2131165383;
            otherAppIc = 2131165385;
            otherAppId = 2131165386;
            otherAppList = 2131165387;
            otherAppName = 2131165388;
            otherapp = 2131165390;
            path = 2131165395;
            periodAlarm = 2131165396;
            periodAlarmHour = 2131165397;
            periodAlarmRing = 2131165398;
            playTest = 2131165400;
            pointDown = 2131165402;
            preAlarmActive = 2131165403;
            rbCustomVolume = 2131165407;
            rbSystemVolume = 2131165408;
            repeats = 2131165409;
            rington = 2131165413;
            ringtonLayout = 2131165414;
            sbAccel = 2131165415;
            sbAlarmVolume = 2131165416;
            sbInterval = 2131165417;
            sbSpeakVolume = 2131165418;
            setting = 2131165437;
            sexImg = 2131165438;
            speakerfonView = 2131165448;
            spinnerLanguage = 2131165450;
            spinnerPeriodAlarm = 2131165451;
            spinnerPreAlert = 2131165452;
            spinnerVoice = 2131165453;
            spinnerVolumeType = 2131165454;
            text = 2131165468;
            textNewFunction = 2131165471;
            textViewHelp = 2131165481;
            time = 2131165484;
            timeEnd = 2131165485;
            timeStart = 2131165486;
            tvPreAlarm = 2131165500;
            tvRingtoneDir = 2131165502;
            tvSensTitle = 2131165503;
            tvVolumeTitle = 2131165504;
            version = 2131165507;
            vibrateLayout = 2131165509;
            viewSettings = 2131165510;
            voiceItem = 2131165512;
            // vsRadioGroup at 2131165513 is the last blank IdRes value. The four IDs above it, up
            // to wrap_content, are inline.
            vsRadioGroup = 2131165513;
        }
    }

    /**
     * Holds the drawable IDs, 2131099648 to 2131099821. Mostly inline constants, with blank finals
     * scattered through and assigned in the static block below.
     */
    public static final class DrawableRes {
        public static final int abc_ab_share_pack_mtrl_alpha = 2131099648;
        public static final int abc_action_bar_item_background_material = 2131099649;
        public static final int abc_btn_borderless_material = 2131099650;
        public static final int abc_btn_check_material = 2131099651;
        public static final int abc_btn_check_to_on_mtrl_000 = 2131099652;
        public static final int abc_btn_check_to_on_mtrl_015 = 2131099653;
        public static final int abc_btn_colored_material = 2131099654;
        public static final int abc_btn_default_mtrl_shape = 2131099655;
        public static final int abc_btn_radio_material = 2131099656;
        public static final int abc_btn_radio_to_on_mtrl_000 = 2131099657;
        public static final int abc_btn_radio_to_on_mtrl_015 = 2131099658;
        public static final int abc_btn_switch_to_on_mtrl_00001 = 2131099659;
        public static final int abc_btn_switch_to_on_mtrl_00012 = 2131099660;
        public static final int abc_cab_background_internal_bg = 2131099661;
        public static final int abc_cab_background_top_material = 2131099662;
        public static final int abc_cab_background_top_mtrl_alpha = 2131099663;
        public static final int abc_control_background_material = 2131099664;
        public static final int abc_dialog_material_background = 2131099665;
        public static final int abc_edit_text_material = 2131099666;
        public static final int abc_ic_ab_back_material = 2131099667;
        public static final int abc_ic_arrow_drop_right_black_24dp = 2131099668;
        /**
         * abc_ic_cab_done_holo_dark is the only abc_ drawable without an inline value. The static
         * block gives it 2131099669, between the inline abc_ic_arrow_drop_right_black_24dp
         * (2131099668) and abc_ic_clear_material (2131099670).
         */
        public static final int abc_ic_cab_done_holo_dark;
        public static final int abc_ic_clear_material = 2131099670;
        public static final int abc_ic_commit_search_api_mtrl_alpha = 2131099671;
        public static final int abc_ic_go_search_api_material = 2131099672;
        public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131099673;
        public static final int abc_ic_menu_cut_mtrl_alpha = 2131099674;
        public static final int abc_ic_menu_overflow_material = 2131099675;
        public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131099676;
        public static final int abc_ic_menu_selectall_mtrl_alpha = 2131099677;
        public static final int abc_ic_menu_share_mtrl_alpha = 2131099678;
        public static final int abc_ic_search_api_material = 2131099679;
        public static final int abc_ic_star_black_16dp = 2131099680;
        public static final int abc_ic_star_black_36dp = 2131099681;
        public static final int abc_ic_star_black_48dp = 2131099682;
        public static final int abc_ic_star_half_black_16dp = 2131099683;
        public static final int abc_ic_star_half_black_36dp = 2131099684;
        public static final int abc_ic_star_half_black_48dp = 2131099685;
        public static final int abc_ic_voice_search_api_material = 2131099686;
        public static final int abc_item_background_holo_dark = 2131099687;
        public static final int abc_item_background_holo_light = 2131099688;
        public static final int abc_list_divider_mtrl_alpha = 2131099689;
        public static final int abc_list_focused_holo = 2131099690;
        public static final int abc_list_longpressed_holo = 2131099691;
        public static final int abc_list_pressed_holo_dark = 2131099692;
        public static final int abc_list_pressed_holo_light = 2131099693;
        public static final int abc_list_selector_background_transition_holo_dark = 2131099694;
        public static final int abc_list_selector_background_transition_holo_light = 2131099695;
        public static final int abc_list_selector_disabled_holo_dark = 2131099696;
        public static final int abc_list_selector_disabled_holo_light = 2131099697;
        public static final int abc_list_selector_holo_dark = 2131099698;
        public static final int abc_list_selector_holo_light = 2131099699;
        public static final int abc_menu_hardkey_panel_mtrl_mult = 2131099700;
        public static final int abc_popup_background_mtrl_mult = 2131099701;
        public static final int abc_ratingbar_indicator_material = 2131099702;
        public static final int abc_ratingbar_material = 2131099703;
        public static final int abc_ratingbar_small_material = 2131099704;
        public static final int abc_scrubber_control_off_mtrl_alpha = 2131099705;
        public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131099706;
        public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131099707;
        public static final int abc_scrubber_primary_mtrl_alpha = 2131099708;
        public static final int abc_scrubber_track_mtrl_alpha = 2131099709;
        public static final int abc_seekbar_thumb_material = 2131099710;
        public static final int abc_seekbar_tick_mark_material = 2131099711;
        public static final int abc_seekbar_track_material = 2131099712;
        public static final int abc_spinner_mtrl_am_alpha = 2131099713;
        public static final int abc_spinner_textfield_background_material = 2131099714;
        public static final int abc_switch_thumb_material = 2131099715;
        public static final int abc_switch_track_mtrl_alpha = 2131099716;
        public static final int abc_tab_indicator_material = 2131099717;
        public static final int abc_tab_indicator_mtrl_alpha = 2131099718;
        public static final int abc_tab_selected_focused_holo = 2131099719;
        public static final int abc_tab_selected_holo = 2131099720;
        public static final int abc_tab_selected_pressed_holo = 2131099721;
        public static final int abc_tab_unselected_pressed_holo = 2131099722;
        public static final int abc_text_cursor_material = 2131099723;
        public static final int abc_text_select_handle_left_mtrl_dark = 2131099724;
        public static final int abc_text_select_handle_left_mtrl_light = 2131099725;
        public static final int abc_text_select_handle_middle_mtrl_dark = 2131099726;
        public static final int abc_text_select_handle_middle_mtrl_light = 2131099727;
        public static final int abc_text_select_handle_right_mtrl_dark = 2131099728;
        public static final int abc_text_select_handle_right_mtrl_light = 2131099729;
        public static final int abc_textfield_activated_mtrl_alpha = 2131099730;
        public static final int abc_textfield_default_mtrl_alpha = 2131099731;
        public static final int abc_textfield_search_activated_mtrl_alpha = 2131099732;
        public static final int abc_textfield_search_default_mtrl_alpha = 2131099733;
        public static final int abc_textfield_search_material = 2131099734;
        public static final int abc_vector_test = 2131099735;
        /**
         * Three holders declare a field named border. DrawableRes.border is a blank final at
         * 2131099736, DimenRes.border is inline at 2131034190, and ColorRes.border is inline at
         * 2130968607. Each call site therefore picks its resource kind through the holder name
         * alone.
         */
        public static final int border;
        public static final int border_disable;
        public static final int border_fon = 2131099738;
        public static final int border_fon_setttings = 2131099739;
        /**
         * btn_time_speak and btn_time_speak_newyear are consecutive blank finals at 2131099740 and
         * 2131099741, assigned in the static block.
         */
        public static final int btn_time_speak;
        public static final int btn_time_speak_newyear;
        public static final int circle_border = 2131099742;
        public static final int circle_pressed_border = 2131099743;
        /**
         * The clock_ drawables mix forms: clock_cuckoo_on and clock_multi_on are blank
         * (2131099744, 2131099745), clock_off is inline (2131099746), and clock_on is blank
         * (2131099747). Name order puts off before on, so the two states are not a matched pair
         * like the RawRes pairs.
         */
        public static final int clock_cuckoo_on;
        public static final int clock_multi_on;
        public static final int clock_off = 2131099746;
        public static final int clock_on;
        /**
         * cross and cross_exit are inline at 2131099750 and 2131099751. ColorRes also declares
         * cross_exit, at 2130968622, and IdRes has the differently spelled crossExit.
         */
        public static final int cross = 2131099750;
        public static final int cross_exit = 2131099751;
        public static final int design_bottom_navigation_item_background = 2131099752;
        public static final int design_fab_background = 2131099753;
        public static final int design_ic_visibility = 2131099754;
        public static final int design_snackbar_background = 2131099755;
        /**
         * This dustbin is the inline drawable 2131099756, unrelated in value to the blank view ID
         * IdRes.dustbin at 2131165281.
         */
        public static final int dustbin = 2131099756;
        public static final int empty = 2131099757;
        public static final int en;
        public static final int google_ic = 2131099759;
        public static final int headset = 2131099760;
        public static final int headset_lollipop = 2131099761;
        public static final int help_time_speak = 2131099762;
        /**
         * ic_handly is a blank final at 2131099763, and ic_launcher, ic_phantom and ic_pro after
         * it are inline at 2131099764 to 2131099766.
         */
        public static final int ic_handly;
        public static final int ic_launcher = 2131099764;
        public static final int ic_phantom = 2131099765;
        public static final int ic_pro = 2131099766;
        public static final int line = 2131099767;
        public static final int line_err = 2131099768;
        public static final int line_fon = 2131099769;
        public static final int line_fon_thin = 2131099770;
        public static final int line_point = 2131099771;
        public static final int list_item_border = 2131099772;
        public static final int m;
        public static final int navigation_empty_icon = 2131099774;
        public static final int notification_action_background = 2131099775;
        public static final int notification_bg = 2131099776;
        public static final int notification_bg_low = 2131099777;
        public static final int notification_bg_low_normal = 2131099778;
        public static final int notification_bg_low_pressed = 2131099779;
        public static final int notification_bg_normal = 2131099780;
        public static final int notification_bg_normal_pressed = 2131099781;
        public static final int notification_icon_background = 2131099782;
        public static final int notification_template_icon_bg = 2131099783;
        public static final int notification_template_icon_low_bg = 2131099784;
        public static final int notification_tile_bg = 2131099785;
        public static final int notify_panel_notification_icon_bg = 2131099786;
        public static final int play_test = 2131099787;
        public static final int plus = 2131099788;
        public static final int point_down = 2131099789;
        public static final int pressed_border = 2131099790;
        public static final int progress_bar_vertical = 2131099791;
        public static final int ru;
        public static final int selector_action_tab = 2131099793;
        /**
         * selector_btn is the only blank selector_ drawable, at 2131099794. Every other selector_
         * field from selector_action_tab to selector_todo is inline.
         */
        public static final int selector_btn;
        public static final int selector_btn_circle = 2131099795;
        public static final int selector_btn_fill_rectangle = 2131099796;
        public static final int selector_btn_rectangle = 2131099797;
        public static final int selector_checkbox = 2131099798;
        public static final int selector_circle = 2131099799;
        public static final int selector_cross_exit = 2131099800;
        public static final int selector_cross_exit_dark = 2131099801;
        public static final int selector_google_btn = 2131099802;
        public static final int selector_gradient = 2131099803;
        public static final int selector_gradient_half = 2131099804;
        public static final int selector_help = 2131099805;
        public static final int selector_help_fon = 2131099806;
        public static final int selector_highlight = 2131099807;
        public static final int selector_plus = 2131099808;
        public static final int selector_spinner = 2131099809;
        public static final int selector_todo = 2131099810;
        public static final int settings = 2131099811;
        /**
         * shaker_off, shaker_on, speakerfon_off, speakerfon_on, spinner_point and
         * spinner_point_disabled are six consecutive blank finals at 2131099812 to 2131099817.
         * spinner_pressed, which follows, is inline.
         */
        public static final int shaker_off;
        public static final int shaker_on;
        public static final int speakerfon_off;
        public static final int speakerfon_on;
        public static final int spinner_point;
        public static final int spinner_point_disabled;
        public static final int spinner_pressed = 2131099818;
        public static final int theme_title = 2131099819;
        public static final int theme_title_h2 = 2131099820;
        public static final int w;

        static {
            // Assigns the 20 blank DrawableRes fields in ascending order. Every gap between its
            // values is covered by inline declarations above, except that the values just before
            // cross (2131099750) are not assigned anywhere in this holder.
            abc_ic_cab_done_holo_dark = 2131099669;
            border = 2131099736;
            border_disable = 2131099737;
            btn_time_speak = 2131099740;
            btn_time_speak_newyear = 2131099741;
            clock_cuckoo_on = 2131099744;
            clock_multi_on = 2131099745;
            clock_on = 2131099747;
            en = 2131099758;
            ic_handly = 2131099763;
            m = 2131099773;
            ru = 2131099792;
            selector_btn = 2131099794;
            shaker_off = 2131099812;
            shaker_on = 2131099813;
            speakerfon_off = 2131099814;
            speakerfon_on = 2131099815;
            spinner_point = 2131099816;
            spinner_point_disabled = 2131099817;
            // The final assignment, 2131099821, is also the highest value in DrawableRes, one
            // above the inline theme_title_h2 at 2131099820.
            w = 2131099821;
        }
    }

    /**
     * Holds the dimension IDs, 2131034112 to 2131034287. Each int identifies a dimension entry
     * rather than being a size in itself. Several names here, such as border, checkbox and
     * text_comment, also appear in other holders with other values.
     */
    public static final class DimenRes {
        public static final int abc_action_bar_content_inset_material = 2131034112;
        public static final int abc_action_bar_content_inset_with_nav = 2131034113;
        public static final int abc_action_bar_default_height_material = 2131034114;
        public static final int abc_action_bar_default_padding_end_material = 2131034115;
        public static final int abc_action_bar_default_padding_start_material = 2131034116;
        public static final int abc_action_bar_elevation_material = 2131034117;
        public static final int abc_action_bar_icon_vertical_padding_material = 2131034118;
        public static final int abc_action_bar_overflow_padding_end_material = 2131034119;
        public static final int abc_action_bar_overflow_padding_start_material = 2131034120;
        public static final int abc_action_bar_progress_bar_size = 2131034121;
        public static final int abc_action_bar_stacked_max_height = 2131034122;
        public static final int abc_action_bar_stacked_tab_max_width = 2131034123;
        public static final int abc_action_bar_subtitle_bottom_margin_material = 2131034124;
        public static final int abc_action_bar_subtitle_top_margin_material = 2131034125;
        public static final int abc_action_button_min_height_material = 2131034126;
        public static final int abc_action_button_min_width_material = 2131034127;
        public static final int abc_action_button_min_width_overflow_material = 2131034128;
        public static final int abc_alert_dialog_button_bar_height = 2131034129;
        public static final int abc_button_inset_horizontal_material = 2131034130;
        public static final int abc_button_inset_vertical_material = 2131034131;
        public static final int abc_button_padding_horizontal_material = 2131034132;
        public static final int abc_button_padding_vertical_material = 2131034133;
        public static final int abc_cascading_menus_min_smallest_width = 2131034134;
        public static final int abc_config_prefDialogWidth = 2131034135;
        public static final int abc_control_corner_material = 2131034136;
        public static final int abc_control_inset_material = 2131034137;
        public static final int abc_control_padding_material = 2131034138;
        public static final int abc_dialog_fixed_height_major = 2131034139;
        public static final int abc_dialog_fixed_height_minor = 2131034140;
        public static final int abc_dialog_fixed_width_major = 2131034141;
        public static final int abc_dialog_fixed_width_minor = 2131034142;
        public static final int abc_dialog_list_padding_vertical_material = 2131034143;
        public static final int abc_dialog_min_width_major = 2131034144;
        public static final int abc_dialog_min_width_minor = 2131034145;
        public static final int abc_dialog_padding_material = 2131034146;
        public static final int abc_dialog_padding_top_material = 2131034147;
        public static final int abc_disabled_alpha_material_dark = 2131034148;
        public static final int abc_disabled_alpha_material_light = 2131034149;
        public static final int abc_dropdownitem_icon_width = 2131034150;
        public static final int abc_dropdownitem_text_padding_left = 2131034151;
        public static final int abc_dropdownitem_text_padding_right = 2131034152;
        public static final int abc_edit_text_inset_bottom_material = 2131034153;
        public static final int abc_edit_text_inset_horizontal_material = 2131034154;
        public static final int abc_edit_text_inset_top_material = 2131034155;
        public static final int abc_floating_window_z = 2131034156;
        public static final int abc_list_item_padding_horizontal_material = 2131034157;
        public static final int abc_panel_menu_list_width = 2131034158;
        public static final int abc_progress_bar_height_material = 2131034159;
        public static final int abc_search_view_preferred_height = 2131034160;
        public static final int abc_search_view_preferred_width = 2131034161;
        public static final int abc_seekbar_track_background_height_material = 2131034162;
        public static final int abc_seekbar_track_progress_height_material = 2131034163;
        public static final int abc_select_dialog_padding_start_material = 2131034164;
        public static final int abc_switch_padding = 2131034165;
        public static final int abc_text_size_body_1_material = 2131034166;
        public static final int abc_text_size_body_2_material = 2131034167;
        public static final int abc_text_size_button_material = 2131034168;
        public static final int abc_text_size_caption_material = 2131034169;
        public static final int abc_text_size_display_1_material = 2131034170;
        public static final int abc_text_size_display_2_material = 2131034171;
        public static final int abc_text_size_display_3_material = 2131034172;
        public static final int abc_text_size_display_4_material = 2131034173;
        public static final int abc_text_size_headline_material = 2131034174;
        public static final int abc_text_size_large_material = 2131034175;
        public static final int abc_text_size_medium_material = 2131034176;
        public static final int abc_text_size_menu_header_material = 2131034177;
        public static final int abc_text_size_menu_material = 2131034178;
        public static final int abc_text_size_small_material = 2131034179;
        public static final int abc_text_size_subhead_material = 2131034180;
        public static final int abc_text_size_subtitle_material_toolbar = 2131034181;
        public static final int abc_text_size_title_material = 2131034182;
        public static final int abc_text_size_title_material_toolbar = 2131034183;
        /**
         * accel_sensitivy_def, accel_sensitivy_high and accel_sensitivy_low are blank finals at
         * 2131034184 to 2131034186, spelled exactly as declared. The suffixes sort def, high, low,
         * and the values follow that order.
         */
        public static final int accel_sensitivy_def;
        public static final int accel_sensitivy_high;
        public static final int accel_sensitivy_low;
        public static final int activity_horizontal_margin = 2131034187;
        public static final int activity_vertical_margin = 2131034188;
        public static final int big_margin = 2131034189;
        public static final int border = 2131034190;
        public static final int cardview_compat_inset_shadow = 2131034191;
        public static final int cardview_default_elevation = 2131034192;
        public static final int cardview_default_radius = 2131034193;
        public static final int checkbox = 2131034194;
        public static final int corner_radius = 2131034195;
        /**
         * def_margin is a blank final at 2131034196, while big_margin (2131034189) and min_margin
         * (2131034252) are inline. The margin family is split across both forms.
         */
        public static final int def_margin;
        public static final int default_gap = 2131034197;
        public static final int design_appbar_elevation = 2131034198;
        public static final int design_bottom_navigation_active_item_max_width = 2131034199;
        public static final int design_bottom_navigation_active_text_size = 2131034200;
        public static final int design_bottom_navigation_elevation = 2131034201;
        public static final int design_bottom_navigation_height = 2131034202;
        public static final int design_bottom_navigation_item_max_width = 2131034203;
        public static final int design_bottom_navigation_item_min_width = 2131034204;
        public static final int design_bottom_navigation_margin = 2131034205;
        public static final int design_bottom_navigation_shadow_height = 2131034206;
        public static final int design_bottom_navigation_text_size = 2131034207;
        public static final int design_bottom_sheet_modal_elevation = 2131034208;
        public static final int design_bottom_sheet_peek_height_min = 2131034209;
        public static final int design_fab_border_width = 2131034210;
        public static final int design_fab_elevation = 2131034211;
        public static final int design_fab_image_size = 2131034212;
        public static final int design_fab_size_mini = 2131034213;
        public static final int design_fab_size_normal = 2131034214;
        public static final int design_fab_translation_z_pressed = 2131034215;
        public static final int design_navigation_elevation = 2131034216;
        public static final int design_navigation_icon_padding = 2131034217;
        public static final int design_navigation_icon_size = 2131034218;
        public static final int design_navigation_max_width = 2131034219;
        public static final int design_navigation_padding_bottom = 2131034220;
        public static final int design_navigation_separator_vertical_padding = 2131034221;
        public static final int design_snackbar_action_inline_max_width = 2131034222;
        public static final int design_snackbar_background_corner_radius = 2131034223;
        public static final int design_snackbar_elevation = 2131034224;
        public static final int design_snackbar_extra_spacing_horizontal = 2131034225;
        public static final int design_snackbar_max_width = 2131034226;
        public static final int design_snackbar_min_width = 2131034227;
        public static final int design_snackbar_padding_horizontal = 2131034228;
        public static final int design_snackbar_padding_vertical = 2131034229;
        public static final int design_snackbar_padding_vertical_2lines = 2131034230;
        public static final int design_snackbar_text_size = 2131034231;
        public static final int design_tab_max_width = 2131034232;
        public static final int design_tab_scrollable_min_width = 2131034233;
        public static final int design_tab_text_size = 2131034234;
        public static final int design_tab_text_size_2line = 2131034235;
        public static final int disabled_alpha_material_dark = 2131034236;
        public static final int disabled_alpha_material_light = 2131034237;
        public static final int highlight_alpha_material_colored = 2131034238;
        public static final int highlight_alpha_material_dark = 2131034239;
        public static final int highlight_alpha_material_light = 2131034240;
        public static final int hint_alpha_material_dark = 2131034241;
        public static final int hint_alpha_material_light = 2131034242;
        public static final int hint_pressed_alpha_material_dark = 2131034243;
        public static final int hint_pressed_alpha_material_light = 2131034244;
        public static final int item_touch_helper_max_drag_scroll_per_frame = 2131034245;
        public static final int item_touch_helper_swipe_escape_max_velocity = 2131034246;
        public static final int item_touch_helper_swipe_escape_velocity = 2131034247;
        public static final int level_indent = 2131034248;
        public static final int line_min_width = 2131034249;
        public static final int line_width = 2131034250;
        /**
         * med_margin is a blank final at 2131034251, immediately before the inline min_margin at
         * 2131034252.
         */
        public static final int med_margin;
        public static final int min_margin = 2131034252;
        public static final int notification_action_icon_size = 2131034253;
        public static final int notification_action_text_size = 2131034254;
        public static final int notification_big_circle_margin = 2131034255;
        public static final int notification_content_margin_start = 2131034256;
        public static final int notification_large_icon_height = 2131034257;
        public static final int notification_large_icon_width = 2131034258;
        public static final int notification_main_column_padding_top = 2131034259;
        public static final int notification_media_narrow_margin = 2131034260;
        public static final int notification_right_icon_size = 2131034261;
        public static final int notification_right_side_padding_top = 2131034262;
        public static final int notification_small_icon_background_padding = 2131034263;
        public static final int notification_small_icon_size_as_large = 2131034264;
        public static final int notification_subtext_size = 2131034265;
        public static final int notification_top_pad = 2131034266;
        public static final int notification_top_pad_large_text = 2131034267;
        public static final int otherapp_min_item_height = 2131034268;
        public static final int padding = 2131034269;
        public static final int padding_big = 2131034270;
        public static final int point = 2131034271;
        public static final int text_comment = 2131034272;
        /**
         * text_small, text_title and text_title_big are the only blank text_ dimensions, at
         * 2131034273, 2131034275 and 2131034277. Each alternates with an inline text_ neighbour:
         * text_super_big, text_title_activity and text_topic.
         */
        public static final int text_small;
        public static final int text_super_big = 2131034274;
        public static final int text_title;
        public static final int text_title_activity = 2131034276;
        public static final int text_title_big;
        public static final int text_topic = 2131034278;
        public static final int ui_exit_cross_size = 2131034279;
        public static final int ui_exit_cross_size_half = 2131034280;
        public static final int ui_exit_cross_size_sub_marging = 2131034281;
        public static final int ui_help_size = 2131034282;
        public static final int ui_main_top_padding = 2131034283;
        public static final int ui_plus_size = 2131034284;
        public static final int ui_settings_size = 2131034285;
        public static final int ui_timer_max = 2131034286;
        public static final int windowTitleSize = 2131034287;

        static {
            // Assigns the eight blank DimenRes fields, from accel_sensitivy_def (2131034184) to
            // text_title_big (2131034277), in ascending order.
            accel_sensitivy_def = 2131034184;
            accel_sensitivy_high = 2131034185;
            accel_sensitivy_low = 2131034186;
            def_margin = 2131034196;
            med_margin = 2131034251;
            text_small = 2131034273;
            text_title = 2131034275;
            text_title_big = 2131034277;
        }
    }

    /**
     * Holds the color IDs. Its range, 2130968576 to 2130968694, is the lowest of all the holders.
     * Only seven fields here are blank finals; the rest can be inlined into callers.
     */
    public static final class ColorRes {
        public static final int abc_background_cache_hint_selector_material_dark = 2130968576;
        public static final int abc_background_cache_hint_selector_material_light = 2130968577;
        public static final int abc_btn_colored_borderless_text_material = 2130968578;
        public static final int abc_color_highlight_material = 2130968579;
        public static final int abc_hint_foreground_material_dark = 2130968580;
        public static final int abc_hint_foreground_material_light = 2130968581;
        public static final int abc_input_method_navigation_guard = 2130968582;
        public static final int abc_primary_text_disable_only_material_dark = 2130968583;
        public static final int abc_primary_text_disable_only_material_light = 2130968584;
        public static final int abc_primary_text_material_dark = 2130968585;
        public static final int abc_primary_text_material_light = 2130968586;
        public static final int abc_search_url_text = 2130968587;
        public static final int abc_search_url_text_normal = 2130968588;
        public static final int abc_search_url_text_pressed = 2130968589;
        public static final int abc_search_url_text_selected = 2130968590;
        public static final int abc_secondary_text_material_dark = 2130968591;
        public static final int abc_secondary_text_material_light = 2130968592;
        public static final int abc_tint_btn_checkable = 2130968593;
        public static final int abc_tint_default = 2130968594;
        public static final int abc_tint_edittext = 2130968595;
        public static final int abc_tint_seek_thumb = 2130968596;
        public static final int abc_tint_spinner = 2130968597;
        public static final int abc_tint_switch_thumb = 2130968598;
        public static final int abc_tint_switch_track = 2130968599;
        public static final int about_fon = 2130968600;
        public static final int accent_material_dark = 2130968601;
        public static final int accent_material_light = 2130968602;
        public static final int background_floating_material_dark = 2130968603;
        public static final int background_floating_material_light = 2130968604;
        public static final int background_material_dark = 2130968605;
        public static final int background_material_light = 2130968606;
        public static final int border = 2130968607;
        public static final int border_transparent = 2130968608;
        public static final int bright_foreground_disabled_material_dark = 2130968609;
        public static final int bright_foreground_disabled_material_light = 2130968610;
        public static final int bright_foreground_inverse_material_dark = 2130968611;
        public static final int bright_foreground_inverse_material_light = 2130968612;
        public static final int bright_foreground_material_dark = 2130968613;
        public static final int bright_foreground_material_light = 2130968614;
        public static final int btn_speaktime_pressed = 2130968615;
        public static final int button_material_dark = 2130968616;
        public static final int button_material_light = 2130968617;
        public static final int cardview_dark_background = 2130968618;
        public static final int cardview_light_background = 2130968619;
        public static final int cardview_shadow_end_color = 2130968620;
        public static final int cardview_shadow_start_color = 2130968621;
        public static final int cross_exit = 2130968622;
        public static final int design_bottom_navigation_shadow_color = 2130968623;
        public static final int design_error = 2130968624;
        public static final int design_fab_shadow_end_color = 2130968625;
        public static final int design_fab_shadow_mid_color = 2130968626;
        public static final int design_fab_shadow_start_color = 2130968627;
        public static final int design_fab_stroke_end_inner_color = 2130968628;
        public static final int design_fab_stroke_end_outer_color = 2130968629;
        public static final int design_fab_stroke_top_inner_color = 2130968630;
        public static final int design_fab_stroke_top_outer_color = 2130968631;
        public static final int design_snackbar_background_color = 2130968632;
        public static final int design_textinput_error_color_dark = 2130968633;
        public static final int design_textinput_error_color_light = 2130968634;
        public static final int design_tint_password_toggle = 2130968635;
        public static final int dialog_fon = 2130968636;
        public static final int dim_foreground_disabled_material_dark = 2130968637;
        public static final int dim_foreground_disabled_material_light = 2130968638;
        public static final int dim_foreground_material_dark = 2130968639;
        public static final int dim_foreground_material_light = 2130968640;
        /**
         * disable, disable_fon and fon are consecutive blank finals at 2130968641 to 2130968643,
         * and fon_transparent after them is inline at 2130968644.
         */
        public static final int disable;
        public static final int disable_fon;
        public static final int fon;
        public static final int fon_transparent = 2130968644;
        public static final int foreground_material_dark = 2130968645;
        public static final int foreground_material_light = 2130968646;
        public static final int highlighted_text_material_dark = 2130968647;
        public static final int highlighted_text_material_light = 2130968648;
        public static final int material_blue_grey_800 = 2130968649;
        public static final int material_blue_grey_900 = 2130968650;
        public static final int material_blue_grey_950 = 2130968651;
        public static final int material_deep_teal_200 = 2130968652;
        public static final int material_deep_teal_500 = 2130968653;
        public static final int material_grey_100 = 2130968654;
        public static final int material_grey_300 = 2130968655;
        public static final int material_grey_50 = 2130968656;
        public static final int material_grey_600 = 2130968657;
        public static final int material_grey_800 = 2130968658;
        public static final int material_grey_850 = 2130968659;
        public static final int material_grey_900 = 2130968660;
        public static final int notification_action_color_filter = 2130968661;
        public static final int notification_icon_bg_color = 2130968662;
        public static final int notification_material_background_media_default_color = 2130968663;
        public static final int primary_dark_material_dark = 2130968664;
        public static final int primary_dark_material_light = 2130968665;
        public static final int primary_material_dark = 2130968666;
        public static final int primary_material_light = 2130968667;
        public static final int primary_text_default_material_dark = 2130968668;
        public static final int primary_text_default_material_light = 2130968669;
        public static final int primary_text_disabled_material_dark = 2130968670;
        public static final int primary_text_disabled_material_light = 2130968671;
        public static final int ripple_material_dark = 2130968672;
        public static final int ripple_material_light = 2130968673;
        public static final int secondary_text_default_material_dark = 2130968674;
        public static final int secondary_text_default_material_light = 2130968675;
        public static final int secondary_text_disabled_material_dark = 2130968676;
        public static final int secondary_text_disabled_material_light = 2130968677;
        public static final int settings_activity_fon = 2130968678;
        public static final int settings_fon = 2130968679;
        public static final int shadow = 2130968680;
        public static final int shape_background_end = 2130968681;
        public static final int shape_background_start = 2130968682;
        public static final int switch_thumb_disabled_material_dark = 2130968683;
        public static final int switch_thumb_disabled_material_light = 2130968684;
        public static final int switch_thumb_material_dark = 2130968685;
        public static final int switch_thumb_material_light = 2130968686;
        public static final int switch_thumb_normal_material_dark = 2130968687;
        public static final int switch_thumb_normal_material_light = 2130968688;
        /**
         * text, text_alarm, text_comment and title_message are blank finals at 2130968689 to
         * 2130968692. DimenRes has its own text_comment as an inline constant at 2131034272.
         */
        public static final int text;
        public static final int text_alarm;
        public static final int text_comment;
        public static final int title_message;
        public static final int title_message_background_end = 2130968693;
        public static final int title_message_background_start = 2130968694;

        static {
            // Assigns the seven blank ColorRes fields. The first three are consecutive, and the
            // last four run from 2130968689 to 2130968692.
            disable = 2130968641;
            disable_fon = 2130968642;
            fon = 2130968643;
            text = 2130968689;
            text_alarm = 2130968690;
            text_comment = 2130968691;
            title_message = 2130968692;
        }
    }

    /**
     * Holds the style IDs, 2131558400 to 2131558820. Unlike the other holders, declaration order
     * and value order diverge here. A group of names continuing with '_' gets lower values than
     * names that continue with a letter, even where it is declared later. Reading neighbouring
     * lines therefore does not give neighbouring values.
     */
    public static final class StyleRes {
        public static final int AlertDialog_AppCompat = 2131558400;
        public static final int AlertDialog_AppCompat_Light = 2131558401;
        public static final int Animation_AppCompat_Dialog = 2131558402;
        public static final int Animation_AppCompat_DropDownUp = 2131558403;
        public static final int Animation_Design_BottomSheetDialog = 2131558404;
        public static final int AppBaseTheme = 2131558405;
        public static final int AppTheme = 2131558406;
        public static final int Base_AlertDialog_AppCompat = 2131558407;
        public static final int Base_AlertDialog_AppCompat_Light = 2131558408;
        public static final int Base_Animation_AppCompat_Dialog = 2131558409;
        public static final int Base_Animation_AppCompat_DropDownUp = 2131558410;
        public static final int Base_CardView = 2131558411;
        /**
         * Base_DialogWindowTitleBackground_AppCompat is declared first but holds 2131558413, one
         * above Base_DialogWindowTitle_AppCompat at 2131558412, which is declared on the next
         * line.
         */
        public static final int Base_DialogWindowTitleBackground_AppCompat = 2131558413;
        public static final int Base_DialogWindowTitle_AppCompat = 2131558412;
        public static final int Base_TextAppearance_AppCompat = 2131558414;
        public static final int Base_TextAppearance_AppCompat_Body1 = 2131558415;
        public static final int Base_TextAppearance_AppCompat_Body2 = 2131558416;
        public static final int Base_TextAppearance_AppCompat_Button = 2131558417;
        public static final int Base_TextAppearance_AppCompat_Caption = 2131558418;
        public static final int Base_TextAppearance_AppCompat_Display1 = 2131558419;
        public static final int Base_TextAppearance_AppCompat_Display2 = 2131558420;
        public static final int Base_TextAppearance_AppCompat_Display3 = 2131558421;
        public static final int Base_TextAppearance_AppCompat_Display4 = 2131558422;
        public static final int Base_TextAppearance_AppCompat_Headline = 2131558423;
        public static final int Base_TextAppearance_AppCompat_Inverse = 2131558424;
        public static final int Base_TextAppearance_AppCompat_Large = 2131558425;
        public static final int Base_TextAppearance_AppCompat_Large_Inverse = 2131558426;
        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 2131558427;
        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 2131558428;
        public static final int Base_TextAppearance_AppCompat_Medium = 2131558429;
        public static final int Base_TextAppearance_AppCompat_Medium_Inverse = 2131558430;
        public static final int Base_TextAppearance_AppCompat_Menu = 2131558431;
        public static final int Base_TextAppearance_AppCompat_SearchResult = 2131558432;
        public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle = 2131558433;
        public static final int Base_TextAppearance_AppCompat_SearchResult_Title = 2131558434;
        public static final int Base_TextAppearance_AppCompat_Small = 2131558435;
        public static final int Base_TextAppearance_AppCompat_Small_Inverse = 2131558436;
        public static final int Base_TextAppearance_AppCompat_Subhead = 2131558437;
        public static final int Base_TextAppearance_AppCompat_Subhead_Inverse = 2131558438;
        public static final int Base_TextAppearance_AppCompat_Title = 2131558439;
        public static final int Base_TextAppearance_AppCompat_Title_Inverse = 2131558440;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu = 2131558441;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 2131558442;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 2131558443;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title = 2131558444;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 2131558445;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 2131558446;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title = 2131558447;
        public static final int Base_TextAppearance_AppCompat_Widget_Button = 2131558448;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Inverse = 2131558449;
        public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem = 2131558450;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header = 2131558451;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large = 2131558452;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small = 2131558453;
        public static final int Base_TextAppearance_AppCompat_Widget_Switch = 2131558454;
        public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 2131558455;
        public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 2131558456;
        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 2131558457;
        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title = 2131558458;
        /**
         * The Base_ThemeOverlay_ styles are declared before the Base_Theme_ styles, but their
         * values are higher: 2131558473 to 2131558479, against 2131558459 to 2131558472 for
         * Base_Theme_.
         */
        public static final int Base_ThemeOverlay_AppCompat = 2131558473;
        public static final int Base_ThemeOverlay_AppCompat_ActionBar = 2131558474;
        public static final int Base_ThemeOverlay_AppCompat_Dark = 2131558475;
        public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar = 2131558476;
        public static final int Base_ThemeOverlay_AppCompat_Dialog = 2131558477;
        public static final int Base_ThemeOverlay_AppCompat_Dialog_Alert = 2131558478;
        public static final int Base_ThemeOverlay_AppCompat_Light = 2131558479;
        public static final int Base_Theme_AppCompat = 2131558459;
        public static final int Base_Theme_AppCompat_CompactMenu = 2131558460;
        public static final int Base_Theme_AppCompat_Dialog = 2131558461;
        /**
         * Within Base_Theme_, DialogWhenLarge (2131558465) is declared before Dialog_Alert,
         * Dialog_FixedSize and Dialog_MinWidth (2131558462 to 2131558464), again with the value
         * order reversed from the declaration order.
         */
        public static final int Base_Theme_AppCompat_DialogWhenLarge = 2131558465;
        public static final int Base_Theme_AppCompat_Dialog_Alert = 2131558462;
        public static final int Base_Theme_AppCompat_Dialog_FixedSize = 2131558463;
        public static final int Base_Theme_AppCompat_Dialog_MinWidth = 2131558464;
        public static final int Base_Theme_AppCompat_Light = 2131558466;
        public static final int Base_Theme_AppCompat_Light_DarkActionBar = 2131558467;
        public static final int Base_Theme_AppCompat_Light_Dialog = 2131558468;
        public static final int Base_Theme_AppCompat_Light_DialogWhenLarge = 2131558472;
        public static final int Base_Theme_AppCompat_Light_Dialog_Alert = 2131558469;
        public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize = 2131558470;
        public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth = 2131558471;
        /**
         * Base_V11_ThemeOverlay_AppCompat_Dialog is declared first but holds 2131558482, above the
         * two Base_V11_Theme_ styles at 2131558480 and 2131558481. The V21 and V7 groups below
         * repeat this arrangement.
         */
        public static final int Base_V11_ThemeOverlay_AppCompat_Dialog = 2131558482;
        public static final int Base_V11_Theme_AppCompat_Dialog = 2131558480;
        public static final int Base_V11_Theme_AppCompat_Light_Dialog = 2131558481;
        public static final int Base_V12_Widget_AppCompat_AutoCompleteTextView = 2131558483;
        public static final int Base_V12_Widget_AppCompat_EditText = 2131558484;
        public static final int Base_V21_ThemeOverlay_AppCompat_Dialog = 2131558489;
        public static final int Base_V21_Theme_AppCompat = 2131558485;
        public static final int Base_V21_Theme_AppCompat_Dialog = 2131558486;
        public static final int Base_V21_Theme_AppCompat_Light = 2131558487;
        public static final int Base_V21_Theme_AppCompat_Light_Dialog = 2131558488;
        public static final int Base_V22_Theme_AppCompat = 2131558490;
        public static final int Base_V22_Theme_AppCompat_Light = 2131558491;
        public static final int Base_V23_Theme_AppCompat = 2131558492;
        public static final int Base_V23_Theme_AppCompat_Light = 2131558493;
        public static final int Base_V7_ThemeOverlay_AppCompat_Dialog = 2131558498;
        public static final int Base_V7_Theme_AppCompat = 2131558494;
        public static final int Base_V7_Theme_AppCompat_Dialog = 2131558495;
        public static final int Base_V7_Theme_AppCompat_Light = 2131558496;
        public static final int Base_V7_Theme_AppCompat_Light_Dialog = 2131558497;
        public static final int Base_V7_Widget_AppCompat_AutoCompleteTextView = 2131558499;
        public static final int Base_V7_Widget_AppCompat_EditText = 2131558500;
        public static final int Base_Widget_AppCompat_ActionBar = 2131558501;
        public static final int Base_Widget_AppCompat_ActionBar_Solid = 2131558502;
        public static final int Base_Widget_AppCompat_ActionBar_TabBar = 2131558503;
        public static final int Base_Widget_AppCompat_ActionBar_TabText = 2131558504;
        public static final int Base_Widget_AppCompat_ActionBar_TabView = 2131558505;
        public static final int Base_Widget_AppCompat_ActionButton = 2131558506;
        public static final int Base_Widget_AppCompat_ActionButton_CloseMode = 2131558507;
        public static final int Base_Widget_AppCompat_ActionButton_Overflow = 2131558508;
        public static final int Base_Widget_AppCompat_ActionMode = 2131558509;
        public static final int Base_Widget_AppCompat_ActivityChooserView = 2131558510;
        public static final int Base_Widget_AppCompat_AutoCompleteTextView = 2131558511;
        public static final int Base_Widget_AppCompat_Button = 2131558512;
        /**
         * Base_Widget_AppCompat_ButtonBar (2131558518) and its AlertDialog variant (2131558519)
         * are declared before the Button_ styles, which hold the lower values 2131558513 to
         * 2131558517.
         */
        public static final int Base_Widget_AppCompat_ButtonBar = 2131558518;
        public static final int Base_Widget_AppCompat_ButtonBar_AlertDialog = 2131558519;
        public static final int Base_Widget_AppCompat_Button_Borderless = 2131558513;
        public static final int Base_Widget_AppCompat_Button_Borderless_Colored = 2131558514;
        public static final int Base_Widget_AppCompat_Button_ButtonBar_AlertDialog = 2131558515;
        public static final int Base_Widget_AppCompat_Button_Colored = 2131558516;
        public static final int Base_Widget_AppCompat_Button_Small = 2131558517;
        public static final int Base_Widget_AppCompat_CompoundButton_CheckBox = 2131558520;
        public static final int Base_Widget_AppCompat_CompoundButton_RadioButton = 2131558521;
        public static final int Base_Widget_AppCompat_CompoundButton_Switch = 2131558522;
        public static final int Base_Widget_AppCompat_DrawerArrowToggle = 2131558523;
        public static final int Base_Widget_AppCompat_DrawerArrowToggle_Common = 2131558524;
        public static final int Base_Widget_AppCompat_DropDownItem_Spinner = 2131558525;
        public static final int Base_Widget_AppCompat_EditText = 2131558526;
        public static final int Base_Widget_AppCompat_ImageButton = 2131558527;
        public static final int Base_Widget_AppCompat_Light_ActionBar = 2131558528;
        public static final int Base_Widget_AppCompat_Light_ActionBar_Solid = 2131558529;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabBar = 2131558530;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabText = 2131558531;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabText_Inverse = 2131558532;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabView = 2131558533;
        public static final int Base_Widget_AppCompat_Light_PopupMenu = 2131558534;
        public static final int Base_Widget_AppCompat_Light_PopupMenu_Overflow = 2131558535;
        public static final int Base_Widget_AppCompat_ListMenuView = 2131558536;
        public static final int Base_Widget_AppCompat_ListPopupWindow = 2131558537;
        public static final int Base_Widget_AppCompat_ListView = 2131558538;
        public static final int Base_Widget_AppCompat_ListView_DropDown = 2131558539;
        public static final int Base_Widget_AppCompat_ListView_Menu = 2131558540;
        public static final int Base_Widget_AppCompat_PopupMenu = 2131558541;
        public static final int Base_Widget_AppCompat_PopupMenu_Overflow = 2131558542;
        public static final int Base_Widget_AppCompat_PopupWindow = 2131558543;
        public static final int Base_Widget_AppCompat_ProgressBar = 2131558544;
        public static final int Base_Widget_AppCompat_ProgressBar_Horizontal = 2131558545;
        public static final int Base_Widget_AppCompat_RatingBar = 2131558546;
        public static final int Base_Widget_AppCompat_RatingBar_Indicator = 2131558547;
        public static final int Base_Widget_AppCompat_RatingBar_Small = 2131558548;
        public static final int Base_Widget_AppCompat_SearchView = 2131558549;
        public static final int Base_Widget_AppCompat_SearchView_ActionBar = 2131558550;
        public static final int Base_Widget_AppCompat_SeekBar = 2131558551;
        public static final int Base_Widget_AppCompat_SeekBar_Discrete = 2131558552;
        public static final int Base_Widget_AppCompat_Spinner = 2131558553;
        public static final int Base_Widget_AppCompat_Spinner_Underlined = 2131558554;
        public static final int Base_Widget_AppCompat_TextView_SpinnerItem = 2131558555;
        public static final int Base_Widget_AppCompat_Toolbar = 2131558556;
        public static final int Base_Widget_AppCompat_Toolbar_Button_Navigation = 2131558557;
        public static final int Base_Widget_Design_AppBarLayout = 2131558558;
        public static final int Base_Widget_Design_TabLayout = 2131558559;
        public static final int CardView = 2131558560;
        public static final int CardView_Dark = 2131558561;
        public static final int CardView_Light = 2131558562;
        /**
         * CloseDialogTheme is the only blank final in StyleRes. The static block gives it
         * 2131558563, between the inline CardView_Light (2131558562) and CustomActionBar
         * (2131558564). StyleRes initialisation therefore matters only for reads of this one
         * field.
         */
        public static final int CloseDialogTheme;
        public static final int CustomActionBar = 2131558564;
        public static final int CustomActionBarTabs = 2131558565;
        public static final int FonNumStyle = 2131558566;
        public static final int FonTextStyle = 2131558567;
        public static final int FonTimeStyle = 2131558568;
        public static final int FonTitleStyle = 2131558569;
        public static final int ListFon = 2131558570;
        public static final int Platform_AppCompat = 2131558571;
        public static final int Platform_AppCompat_Light = 2131558572;
        public static final int Platform_ThemeOverlay_AppCompat = 2131558573;
        public static final int Platform_ThemeOverlay_AppCompat_Dark = 2131558574;
        public static final int Platform_ThemeOverlay_AppCompat_Light = 2131558575;
        public static final int Platform_V11_AppCompat = 2131558576;
        public static final int Platform_V11_AppCompat_Light = 2131558577;
        public static final int Platform_V14_AppCompat = 2131558578;
        public static final int Platform_V14_AppCompat_Light = 2131558579;
        public static final int Platform_V21_AppCompat = 2131558580;
        public static final int Platform_V21_AppCompat_Light = 2131558581;
        public static final int Platform_V25_AppCompat = 2131558582;
        public static final int Platform_V25_AppCompat_Light = 2131558583;
        public static final int Platform_Widget_AppCompat_Spinner = 2131558584;
        public static final int Preference = 2131558585;
        /**
         * PreferenceFragment (2131558594) and PreferenceFragmentList (2131558595) are declared
         * before the Preference_ styles, which hold the lower values 2131558586 to 2131558593.
         */
        public static final int PreferenceFragment = 2131558594;
        public static final int PreferenceFragmentList = 2131558595;
        public static final int PreferenceThemeOverlay = 2131558596;
        public static final int Preference_Category = 2131558586;
        public static final int Preference_CheckBoxPreference = 2131558587;
        public static final int Preference_DialogPreference = 2131558588;
        public static final int Preference_DialogPreference_EditTextPreference = 2131558589;
        public static final int Preference_DropDown = 2131558590;
        public static final int Preference_Information = 2131558591;
        public static final int Preference_PreferenceScreen = 2131558592;
        public static final int Preference_SwitchPreferenceCompat = 2131558593;
        public static final int RtlOverlay_DialogWindowTitle_AppCompat = 2131558597;
        public static final int RtlOverlay_Widget_AppCompat_ActionBar_TitleItem = 2131558598;
        public static final int RtlOverlay_Widget_AppCompat_DialogTitle_Icon = 2131558599;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem = 2131558600;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_InternalGroup = 2131558601;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Text = 2131558602;
        public static final int RtlOverlay_Widget_AppCompat_SearchView_MagIcon = 2131558608;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown = 2131558603;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon1 = 2131558604;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon2 = 2131558605;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Query = 2131558606;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Text = 2131558607;
        public static final int RtlUnderlay_Widget_AppCompat_ActionButton = 2131558609;
        public static final int RtlUnderlay_Widget_AppCompat_ActionButton_Overflow = 2131558610;
        public static final int SettingTheme = 2131558611;
        public static final int TextAppearance_AppCompat = 2131558612;
        public static final int TextAppearance_AppCompat_Body1 = 2131558613;
        public static final int TextAppearance_AppCompat_Body2 = 2131558614;
        public static final int TextAppearance_AppCompat_Button = 2131558615;
        public static final int TextAppearance_AppCompat_Caption = 2131558616;
        public static final int TextAppearance_AppCompat_Display1 = 2131558617;
        public static final int TextAppearance_AppCompat_Display2 = 2131558618;
        public static final int TextAppearance_AppCompat_Display3 = 2131558619;
        public static final int TextAppearance_AppCompat_Display4 = 2131558620;
        public static final int TextAppearance_AppCompat_Headline = 2131558621;
        public static final int TextAppearance_AppCompat_Inverse = 2131558622;
        public static final int TextAppearance_AppCompat_Large = 2131558623;
        public static final int TextAppearance_AppCompat_Large_Inverse = 2131558624;
        public static final int TextAppearance_AppCompat_Light_SearchResult_Subtitle = 2131558625;
        public static final int TextAppearance_AppCompat_Light_SearchResult_Title = 2131558626;
        public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 2131558627;
        public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 2131558628;
        public static final int TextAppearance_AppCompat_Medium = 2131558629;
        public static final int TextAppearance_AppCompat_Medium_Inverse = 2131558630;
        public static final int TextAppearance_AppCompat_Menu = 2131558631;
        public static final int TextAppearance_AppCompat_Notification = 2131558632;
        public static final int TextAppearance_AppCompat_Notification_Info = 2131558633;
        public static final int TextAppearance_AppCompat_Notification_Info_Media = 2131558634;
        public static final int TextAppearance_AppCompat_Notification_Line2 = 2131558635;
        public static final int TextAppearance_AppCompat_Notification_Line2_Media = 2131558636;
        public static final int TextAppearance_AppCompat_Notification_Media = 2131558637;
        public static final int TextAppearance_AppCompat_Notification_Time = 2131558638;
        public static final int TextAppearance_AppCompat_Notification_Time_Media = 2131558639;
        public static final int TextAppearance_AppCompat_Notification_Title = 2131558640;
        public static final int TextAppearance_AppCompat_Notification_Title_Media = 2131558641;
        public static final int TextAppearance_AppCompat_SearchResult_Subtitle = 2131558642;
        public static final int TextAppearance_AppCompat_SearchResult_Title = 2131558643;
        public static final int TextAppearance_AppCompat_Small = 2131558644;
        public static final int TextAppearance_AppCompat_Small_Inverse = 2131558645;
        public static final int TextAppearance_AppCompat_Subhead = 2131558646;
        public static final int TextAppearance_AppCompat_Subhead_Inverse = 2131558647;
        public static final int TextAppearance_AppCompat_Title = 2131558648;
        public static final int TextAppearance_AppCompat_Title_Inverse = 2131558649;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Menu = 2131558650;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 2131558651;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 2131558652;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Title = 2131558653;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 2131558654;
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 2131558655;
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle_Inverse = 2131558656;
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Title = 2131558657;
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Title_Inverse = 2131558658;
        public static final int TextAppearance_AppCompat_Widget_Button = 2131558659;
        public static final int TextAppearance_AppCompat_Widget_Button_Inverse = 2131558660;
        public static final int TextAppearance_AppCompat_Widget_DropDownItem = 2131558661;
        public static final int TextAppearance_AppCompat_Widget_PopupMenu_Header = 2131558662;
        public static final int TextAppearance_AppCompat_Widget_PopupMenu_Large = 2131558663;
        public static final int TextAppearance_AppCompat_Widget_PopupMenu_Small = 2131558664;
        public static final int TextAppearance_AppCompat_Widget_Switch = 2131558665;
        public static final int TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 2131558666;
        public static final int TextAppearance_Design_CollapsingToolbar_Expanded = 2131558667;
        public static final int TextAppearance_Design_Counter = 2131558668;
        public static final int TextAppearance_Design_Counter_Overflow = 2131558669;
        public static final int TextAppearance_Design_Error = 2131558670;
        public static final int TextAppearance_Design_Hint = 2131558671;
        public static final int TextAppearance_Design_Snackbar_Message = 2131558672;
        public static final int TextAppearance_Design_Tab = 2131558673;
        public static final int TextAppearance_StatusBar_EventContent = 2131558674;
        public static final int TextAppearance_StatusBar_EventContent_Info = 2131558675;
        public static final int TextAppearance_StatusBar_EventContent_Line2 = 2131558676;
        public static final int TextAppearance_StatusBar_EventContent_Time = 2131558677;
        public static final int TextAppearance_StatusBar_EventContent_Title = 2131558678;
        public static final int TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 2131558679;
        public static final int TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 2131558680;
        public static final int TextAppearance_Widget_AppCompat_Toolbar_Title = 2131558681;
        /**
         * The ThemeOverlay_AppCompat styles take 2131558711 to 2131558717, above every Theme_
         * style (2131558682 to 2131558710), although they are declared before them.
         */
        public static final int ThemeOverlay_AppCompat = 2131558711;
        public static final int ThemeOverlay_AppCompat_ActionBar = 2131558712;
        public static final int ThemeOverlay_AppCompat_Dark = 2131558713;
        public static final int ThemeOverlay_AppCompat_Dark_ActionBar = 2131558714;
        public static final int ThemeOverlay_AppCompat_Dialog = 2131558715;
        public static final int ThemeOverlay_AppCompat_Dialog_Alert = 2131558716;
        public static final int ThemeOverlay_AppCompat_Light = 2131558717;
        public static final int Theme_AppCompat = 2131558682;
        public static final int Theme_AppCompat_CompactMenu = 2131558683;
        public static final int Theme_AppCompat_DayNight = 2131558684;
        public static final int Theme_AppCompat_DayNight_DarkActionBar = 2131558685;
        public static final int Theme_AppCompat_DayNight_Dialog = 2131558686;
        public static final int Theme_AppCompat_DayNight_DialogWhenLarge = 2131558689;
        public static final int Theme_AppCompat_DayNight_Dialog_Alert = 2131558687;
        public static final int Theme_AppCompat_DayNight_Dialog_MinWidth = 2131558688;
        public static final int Theme_AppCompat_DayNight_NoActionBar = 2131558690;
        public static final int Theme_AppCompat_Dialog = 2131558691;
        public static final int Theme_AppCompat_DialogWhenLarge = 2131558694;
        public static final int Theme_AppCompat_Dialog_Alert = 2131558692;
        public static final int Theme_AppCompat_Dialog_MinWidth = 2131558693;
        public static final int Theme_AppCompat_Light = 2131558695;
        public static final int Theme_AppCompat_Light_DarkActionBar = 2131558696;
        public static final int Theme_AppCompat_Light_Dialog = 2131558697;
        public static final int Theme_AppCompat_Light_DialogWhenLarge = 2131558700;
        public static final int Theme_AppCompat_Light_Dialog_Alert = 2131558698;
        public static final int Theme_AppCompat_Light_Dialog_MinWidth = 2131558699;
        public static final int Theme_AppCompat_Light_NoActionBar = 2131558701;
        public static final int Theme_AppCompat_NoActionBar = 2131558702;
        public static final int Theme_AppCompat_TitleBar = 2131558703;
        public static final int Theme_Design = 2131558704;
        public static final int Theme_Design_BottomSheetDialog = 2131558705;
        public static final int Theme_Design_Light = 2131558706;
        public static final int Theme_Design_Light_BottomSheetDialog = 2131558707;
        public static final int Theme_Design_Light_NoActionBar = 2131558708;
        public static final int Theme_Design_NoActionBar = 2131558709;
        public static final int Theme_TitleBar = 2131558710;
        public static final int Widget_AppCompat_ActionBar = 2131558718;
        public static final int Widget_AppCompat_ActionBar_Solid = 2131558719;
        public static final int Widget_AppCompat_ActionBar_TabBar = 2131558720;
        public static final int Widget_AppCompat_ActionBar_TabText = 2131558721;
        public static final int Widget_AppCompat_ActionBar_TabView = 2131558722;
        public static final int Widget_AppCompat_ActionButton = 2131558723;
        public static final int Widget_AppCompat_ActionButton_CloseMode = 2131558724;
        public static final int Widget_AppCompat_ActionButton_Overflow = 2131558725;
        public static final int Widget_AppCompat_ActionMode = 2131558726;
        public static final int Widget_AppCompat_ActivityChooserView = 2131558727;
        public static final int Widget_AppCompat_AutoCompleteTextView = 2131558728;
        public static final int Widget_AppCompat_Button = 2131558729;
        public static final int Widget_AppCompat_ButtonBar = 2131558735;
        public static final int Widget_AppCompat_ButtonBar_AlertDialog = 2131558736;
        public static final int Widget_AppCompat_Button_Borderless = 2131558730;
        public static final int Widget_AppCompat_Button_Borderless_Colored = 2131558731;
        public static final int Widget_AppCompat_Button_ButtonBar_AlertDialog = 2131558732;
        public static final int Widget_AppCompat_Button_Colored = 2131558733;
        public static final int Widget_AppCompat_Button_Small = 2131558734;
        public static final int Widget_AppCompat_CompoundButton_CheckBox = 2131558737;
        public static final int Widget_AppCompat_CompoundButton_RadioButton = 2131558738;
        public static final int Widget_AppCompat_CompoundButton_Switch = 2131558739;
        public static final int Widget_AppCompat_DrawerArrowToggle = 2131558740;
        public static final int Widget_AppCompat_DropDownItem_Spinner = 2131558741;
        public static final int Widget_AppCompat_EditText = 2131558742;
        public static final int Widget_AppCompat_ImageButton = 2131558743;
        public static final int Widget_AppCompat_Light_ActionBar = 2131558744;
        public static final int Widget_AppCompat_Light_ActionBar_Solid = 2131558745;
        public static final int Widget_AppCompat_Light_ActionBar_Solid_Inverse = 2131558746;
        public static final int Widget_AppCompat_Light_ActionBar_TabBar = 2131558747;
        public static final int Widget_AppCompat_Light_ActionBar_TabBar_Inverse = 2131558748;
        public static final int Widget_AppCompat_Light_ActionBar_TabText = 2131558749;
        public static final int Widget_AppCompat_Light_ActionBar_TabText_Inverse = 2131558750;
        public static final int Widget_AppCompat_Light_ActionBar_TabView = 2131558751;
        public static final int Widget_AppCompat_Light_ActionBar_TabView_Inverse = 2131558752;
        public static final int Widget_AppCompat_Light_ActionButton = 2131558753;
        public static final int Widget_AppCompat_Light_ActionButton_CloseMode = 2131558754;
        public static final int Widget_AppCompat_Light_ActionButton_Overflow = 2131558755;
        public static final int Widget_AppCompat_Light_ActionMode_Inverse = 2131558756;
        public static final int Widget_AppCompat_Light_ActivityChooserView = 2131558757;
        public static final int Widget_AppCompat_Light_AutoCompleteTextView = 2131558758;
        public static final int Widget_AppCompat_Light_DropDownItem_Spinner = 2131558759;
        public static final int Widget_AppCompat_Light_ListPopupWindow = 2131558760;
        public static final int Widget_AppCompat_Light_ListView_DropDown = 2131558761;
        public static final int Widget_AppCompat_Light_PopupMenu = 2131558762;
        public static final int Widget_AppCompat_Light_PopupMenu_Overflow = 2131558763;
        public static final int Widget_AppCompat_Light_SearchView = 2131558764;
        public static final int Widget_AppCompat_Light_Spinner_DropDown_ActionBar = 2131558765;
        public static final int Widget_AppCompat_ListMenuView = 2131558766;
        public static final int Widget_AppCompat_ListPopupWindow = 2131558767;
        public static final int Widget_AppCompat_ListView = 2131558768;
        public static final int Widget_AppCompat_ListView_DropDown = 2131558769;
        public static final int Widget_AppCompat_ListView_Menu = 2131558770;
        public static final int Widget_AppCompat_NotificationActionContainer = 2131558771;
        public static final int Widget_AppCompat_NotificationActionText = 2131558772;
        public static final int Widget_AppCompat_PopupMenu = 2131558773;
        public static final int Widget_AppCompat_PopupMenu_Overflow = 2131558774;
        public static final int Widget_AppCompat_PopupWindow = 2131558775;
        public static final int Widget_AppCompat_ProgressBar = 2131558776;
        public static final int Widget_AppCompat_ProgressBar_Horizontal = 2131558777;
        public static final int Widget_AppCompat_RatingBar = 2131558778;
        public static final int Widget_AppCompat_RatingBar_Indicator = 2131558779;
        public static final int Widget_AppCompat_RatingBar_Small = 2131558780;
        public static final int Widget_AppCompat_SearchView = 2131558781;
        public static final int Widget_AppCompat_SearchView_ActionBar = 2131558782;
        public static final int Widget_AppCompat_SeekBar = 2131558783;
        public static final int Widget_AppCompat_SeekBar_Discrete = 2131558784;
        public static final int Widget_AppCompat_Spinner = 2131558785;
        public static final int Widget_AppCompat_Spinner_DropDown = 2131558786;
        public static final int Widget_AppCompat_Spinner_DropDown_ActionBar = 2131558787;
        public static final int Widget_AppCompat_Spinner_Underlined = 2131558788;
        public static final int Widget_AppCompat_TextView_SpinnerItem = 2131558789;
        public static final int Widget_AppCompat_Toolbar = 2131558790;
        public static final int Widget_AppCompat_Toolbar_Button_Navigation = 2131558791;
        public static final int Widget_Design_AppBarLayout = 2131558792;
        public static final int Widget_Design_BottomNavigationView = 2131558793;
        public static final int Widget_Design_BottomSheet_Modal = 2131558794;
        public static final int Widget_Design_CollapsingToolbar = 2131558795;
        public static final int Widget_Design_CoordinatorLayout = 2131558796;
        public static final int Widget_Design_FloatingActionButton = 2131558797;
        public static final int Widget_Design_NavigationView = 2131558798;
        public static final int Widget_Design_ScrimInsetsFrameLayout = 2131558799;
        public static final int Widget_Design_Snackbar = 2131558800;
        public static final int Widget_Design_TabLayout = 2131558801;
        public static final int Widget_Design_TextInputLayout = 2131558802;
        /**
         * The style names starting with a lower-case letter come last in both declaration and
         * value order, at 2131558803 to 2131558820, after every capitalised name, because
         * upper-case letters sort before lower-case ones in character order.
         */
        public static final int aboutTextStyle = 2131558803;
        public static final int aboutTopicStyle = 2131558804;
        public static final int abstractItemNameStyle = 2131558805;
        public static final int checkBoxStyle = 2131558806;
        public static final int checkBoxStyleMargin = 2131558807;
        public static final int errDialog = 2131558808;
        public static final int helpTopicStyle = 2131558809;
        public static final int itemDropDownStyle = 2131558810;
        public static final int itemImgStyle = 2131558811;
        public static final int itemNameStyle = 2131558812;
        public static final int lineFonSeparatorStyle = 2131558813;
        public static final int pointDownStyle = 2131558814;
        public static final int settingTextStyle = 2131558815;
        public static final int settingTitleStyle = 2131558816;
        public static final int shadowStyle = 2131558817;
        public static final int textCommentStyle = 2131558818;
        public static final int textTitleSpinnerStyle = 2131558819;
        public static final int titleBackgroundStyle = 2131558820;

        static {
            // The only assignment in this block. Its value sits inside the inline CardView and
            // CustomActionBar values around it, so it fills that one position.
            CloseDialogTheme = 2131558563;
        }
    }

    /**
     * Holds the string IDs, 2131492864 to 2131493092. It shares several names with other holders,
     * such as ring_0 through ring_submarine, interval, label, never and periodAlarm, and in each
     * case the values differ.
     */
    public static final class StringRes {
        public static final int abc_action_bar_home_description = 2131492864;
        public static final int abc_action_bar_home_description_format = 2131492865;
        public static final int abc_action_bar_home_subtitle_description_format = 2131492866;
        public static final int abc_action_bar_up_description = 2131492867;
        public static final int abc_action_menu_overflow_description = 2131492868;
        public static final int abc_action_mode_done = 2131492869;
        public static final int abc_activity_chooser_view_see_all = 2131492870;
        public static final int abc_activitychooserview_choose_application = 2131492871;
        public static final int abc_capital_off = 2131492872;
        public static final int abc_capital_on = 2131492873;
        public static final int abc_font_family_body_1_material = 2131492874;
        public static final int abc_font_family_body_2_material = 2131492875;
        public static final int abc_font_family_button_material = 2131492876;
        public static final int abc_font_family_caption_material = 2131492877;
        public static final int abc_font_family_display_1_material = 2131492878;
        public static final int abc_font_family_display_2_material = 2131492879;
        public static final int abc_font_family_display_3_material = 2131492880;
        public static final int abc_font_family_display_4_material = 2131492881;
        public static final int abc_font_family_headline_material = 2131492882;
        public static final int abc_font_family_menu_material = 2131492883;
        public static final int abc_font_family_subhead_material = 2131492884;
        public static final int abc_font_family_title_material = 2131492885;
        public static final int abc_search_hint = 2131492886;
        public static final int abc_searchview_description_clear = 2131492887;
        public static final int abc_searchview_description_query = 2131492888;
        public static final int abc_searchview_description_search = 2131492889;
        public static final int abc_searchview_description_submit = 2131492890;
        public static final int abc_searchview_description_voice = 2131492891;
        public static final int abc_shareactionprovider_share_with = 2131492892;
        public static final int abc_shareactionprovider_share_with_application = 2131492893;
        public static final int abc_toolbar_collapse_description = 2131492894;
        /**
         * The about_ strings are all inline, at 2131492895 to 2131492902, and run in name order
         * from about_author to about_title_custom.
         */
        public static final int about_author = 2131492895;
        public static final int about_author_title = 2131492896;
        public static final int about_desc = 2131492897;
        public static final int about_desc_title = 2131492898;
        public static final int about_gratitude = 2131492899;
        public static final int about_gratitude_title = 2131492900;
        public static final int about_icon_text = 2131492901;
        public static final int about_title_custom = 2131492902;
        /**
         * accelAbsent is a blank final at 2131492903. The similarly named vibroAbsent further down
         * is also blank, at 2131493086.
         */
        public static final int accelAbsent;
        public static final int accelTitle = 2131492904;
        public static final int action_settings = 2131492905;
        public static final int addFeatures = 2131492906;
        public static final int alarmclock_delete_body = 2131492907;
        public static final int alarmclock_delete_title = 2131492908;
        public static final int alarmclock_interval_duration = 2131492909;
        public static final int alarmclock_interval_repeats = 2131492910;
        public static final int alarmclock_interval_title = 2131492911;
        public static final int alarmclock_title = 2131492912;
        /**
         * app_name is a blank final at 2131492913, between the inline alarmclock_title
         * (2131492912) and appbar_scrolling_view_behavior (2131492914).
         */
        public static final int app_name;
        public static final int appbar_scrolling_view_behavior = 2131492914;
        public static final int bottom_sheet_behavior = 2131492917;
        public static final int character_counter_pattern = 2131492918;
        public static final int dash = 2131492949;
        /**
         * every_day is a blank final at 2131492950, directly after the inline dash at 2131492949.
         */
        public static final int every_day;
        public static final int formatTitle = 2131492951;
        /**
         * Each weekday has a short name and a _full name with consecutive values: friday
         * 2131492952 and 2131492953, monday 2131492987 and 2131492988, wednesday 2131493091 and
         * 2131493092. The days are declared in alphabetical order, not calendar order, so no day
         * can be reached from another by adding an offset.
         */
        public static final int friday;
        public static final int friday_full;
        public static final int get = 2131492956;
        public static final int getItOn = 2131492957;
        public static final int getItOnLine = 2131492958;
        public static final int googlePlay = 2131492959;
        public static final int headset_allow = 2131492961;
        public static final int headset_next = 2131492962;
        public static final int headset_play = 2131492963;
        public static final int headset_play_lollipop = 2131492964;
        public static final int headset_prev = 2131492965;
        public static final int help_alarmclock = 2131492966;
        public static final int help_control = 2131492967;
        public static final int help_language = 2131492968;
        public static final int help_shaker = 2131492969;
        public static final int help_speakerfon = 2131492970;
        public static final int help_speaktime = 2131492971;
        public static final int help_title = 2131492972;
        public static final int help_turnon_shaker = 2131492973;
        public static final int help_turnon_speakerfon = 2131492974;
        public static final int help_voice = 2131492975;
        public static final int interval = 2131492976;
        /**
         * invalidHour and invalidMinutes are consecutive blank finals at 2131492977 and
         * 2131492978.
         */
        public static final int invalidHour;
        public static final int invalidMinutes;
        public static final int label = 2131492979;
        public static final int languageTitle = 2131492980;
        /**
         * language_en and language_ru are consecutive blank finals at 2131492981 and 2131492982,
         * after the inline languageTitle at 2131492980.
         */
        public static final int language_en;
        public static final int language_ru;
        public static final int loading = 2131492983;
        /**
         * m1_en and m1_ru are blank finals at 2131492984 and 2131492985. The related w1_en, w1_ru
         * and w2_ru near the end of the holder take 2131493088 to 2131493090.
         */
        public static final int m1_en;
        public static final int m1_ru;
        public static final int minute = 2131492986;
        public static final int monday;
        public static final int monday_full;
        /**
         * This never is the blank string 2131492989. IdRes.never is a separate inline constant at
         * 2131165371.
         */
        public static final int never;
        public static final int note_accel = 2131492990;
        public static final int note_add_alarm = 2131492991;
        /**
         * note_alarm_multi and note_alarm_period are the only blank note_ strings, at 2131492992
         * and 2131492993. Every other note_ field, from note_accel to note_stop, is inline.
         */
        public static final int note_alarm_multi;
        public static final int note_alarm_period;
        public static final int note_close = 2131492994;
        public static final int note_dustbin = 2131492995;
        public static final int note_play = 2131492996;
        public static final int note_pro = 2131492997;
        public static final int note_recording = 2131492998;
        public static final int note_speak_time = 2131492999;
        public static final int note_speaker = 2131493000;
        public static final int note_stop = 2131493001;
        /**
         * notif_alarmclock_default is blank at 2131493002, while notif_alarmclock_press next to it
         * is inline at 2131493003.
         */
        public static final int notif_alarmclock_default;
        public static final int notif_alarmclock_press = 2131493003;
        public static final int on = 2131493004;
        /**
         * The otherapp_ strings interleave two suffixes in name order, and the forms alternate
         * with them: the _handly fields are blank (2131493005, 2131493007, 2131493009) and the
         * _phantom fields are inline (2131493006, 2131493008, 2131493010).
         */
        public static final int otherapp_desc_handly;
        public static final int otherapp_desc_phantom = 2131493006;
        public static final int otherapp_name_handly;
        public static final int otherapp_name_phantom = 2131493008;
        public static final int otherapp_package_handly;
        public static final int otherapp_package_phantom = 2131493010;
        public static final int otherapp_title = 2131493011;
        public static final int otherapp_title_custom = 2131493012;
        /**
         * package_pro is a blank final at 2131493013, between the inline otherapp_title_custom and
         * periodAlarm.
         */
        public static final int package_pro;
        public static final int periodAlarm = 2131493014;
        public static final int periodAlarmExcludeHour = 2131493015;
        public static final int periodAlarmUntil = 2131493016;
        public static final int periodAlterRing = 2131493017;
        public static final int pro_body = 2131493018;
        public static final int pro_title = 2131493019;
        public static final int repeat = 2131493020;
        public static final int ringTitle = 2131493021;
        /**
         * The twelve ring_ strings are blank finals at 2131493022 to 2131493033. They include
         * ring_cur_time, which RawRes has no counterpart for. Because of that extra entry, offsets
         * between same-named fields do not match across holders. In StringRes, ring_horn minus
         * ring_0 is 9 (2131493031 minus 2131493022), while in RawRes it is 8 (2131427399 minus
         * 2131427391).
         */
        public static final int ring_0;
        public static final int ring_1;
        public static final int ring_2;
        public static final int ring_3;
        public static final int ring_4;
        public static final int ring_5;
        public static final int ring_6;
        public static final int ring_clock;
        public static final int ring_cur_time;
        public static final int ring_horn;
        public static final int ring_new_year_bell;
        public static final int ring_submarine;
        public static final int ringtone = 2131493034;
        public static final int saturday;
        public static final int saturday_full;
        public static final int search_menu_title = 2131493037;
        public static final int set_alarm = 2131493038;
        public static final int setting_title_custom = 2131493039;
        public static final int settings_accel_only_fon = 2131493040;
        public static final int settings_alarm_volume = 2131493041;
        public static final int settings_allow_notif = 2131493042;
        public static final int settings_alternative_headset_control = 2131493043;
        public static final int settings_alternative_headset_control_desc = 2131493044;
        public static final int settings_disableInCall = 2131493045;
        public static final int settings_mode12hr = 2131493046;
        public static final int settings_newyear = 2131493047;
        public static final int settings_pre_alarm = 2131493048;
        public static final int settings_pre_alarm_only_text = 2131493049;
        public static final int settings_pre_alarm_text = 2131493050;
        /**
         * settings_ringtone_dir is a blank final at 2131493051, while settings_ringtone_dir_change
         * and settings_ringtone_dir_title after it are inline at 2131493052 and 2131493053.
         */
        public static final int settings_ringtone_dir;
        public static final int settings_ringtone_dir_change = 2131493052;
        public static final int settings_ringtone_dir_title = 2131493053;
        public static final int settings_sensetivity_high = 2131493054;
        public static final int settings_sensetivity_low = 2131493055;
        public static final int settings_sensetivity_normal = 2131493056;
        public static final int settings_sensetivity_title = 2131493057;
        public static final int settings_speaktime_title = 2131493058;
        public static final int settings_speaktime_volume = 2131493059;
        public static final int settings_volumeCustom = 2131493060;
        public static final int settings_volumeSystem = 2131493061;
        public static final int settings_volumeTitle = 2131493062;
        public static final int settings_volume_max = 2131493063;
        public static final int settings_volume_min = 2131493064;
        /**
         * speak_err and speak_err_sound_focus are consecutive blank finals at 2131493065 and
         * 2131493066, followed by the inline status_bar_notification_info_overflow.
         */
        public static final int speak_err;
        public static final int speak_err_sound_focus;
        public static final int status_bar_notification_info_overflow = 2131493067;
        public static final int sunday;
        public static final int sunday_full;
        public static final int thursday;
        public static final int thursday_full;
        /**
         * The six toast_alarmclock_ strings are consecutive blank finals at 2131493072 to
         * 2131493077, assigned in the declared order from never to start_dd.
         */
        public static final int toast_alarmclock_never;
        public static final int toast_alarmclock_period;
        public static final int toast_alarmclock_period_hh;
        public static final int toast_alarmclock_repeat;
        public static final int toast_alarmclock_start;
        public static final int toast_alarmclock_start_dd;
        public static final int todo_slot = 2131493078;
        public static final int tuesday;
        public static final int tuesday_full;
        public static final int turn_alarm_on = 2131493081;
        public static final int update = 2131493082;
        public static final int v7_preference_off = 2131493083;
        public static final int v7_preference_on = 2131493084;
        public static final int vibrate = 2131493085;
        /**
         * vibroAbsent is a blank final at 2131493086, between the inline vibrate and voiceTitle.
         */
        public static final int vibroAbsent;
        public static final int voiceTitle = 2131493087;
        /**
         * w1_en, w1_ru and w2_ru are consecutive blank finals at 2131493088 to 2131493090,
         * assigned in that order in the static block.
         */
        public static final int w1_en;
        public static final int w1_ru;
        public static final int w2_ru;
        public static final int wednesday;
        public static final int wednesday_full;

        static {
            // Assigns every blank StringRes field in ascending order, from accelAbsent
            // (2131492903) to wednesday_full (2131493092). Because StringRes is initialised on its
            // own, reading one of these strings does not initialise RawRes, even where the names
            // match.
            accelAbsent = 2131492903;
            app_name = 2131492913;
            every_day = 2131492950;
            friday = 2131492952;
            friday_full = 2131492953;
            invalidHour = 2131492977;
            invalidMinutes = 2131492978;
            language_en = 2131492981;
            language_ru = 2131492982;
            m1_en = 2131492984;
            m1_ru = 2131492985;
            monday = 2131492987;
            monday_full = 2131492988;
            never = 2131492989;
            note_alarm_multi = 2131492992;
            note_alarm_period = 2131492993;
            notif_alarmclock_default = 2131493002;
            otherapp_desc_handly = 2131493005;
            otherapp_name_handly = 2131493007;
            otherapp_package_handly = 2131493009;
            package_pro = 2131493013;
            ring_0 = 2131493022;
            ring_1 = 2131493023;
            ring_2 = 2131493024;
            ring_3 = 2131493025;
            ring_4 = 2131493026;
            ring_5 = 2131493027;
            ring_6 = 2131493028;
            ring_clock = 2131493029;
            ring_cur_time = 2131493030;
            ring_horn = 2131493031;
            ring_new_year_bell = 2131493032;
            ring_submarine = 2131493033;
            saturday = 2131493035;
            saturday_full = 2131493036;
            settings_ringtone_dir = 2131493051;
            speak_err = 2131493065;
            speak_err_sound_focus = 2131493066;
            sunday = 2131493068;
            sunday_full = 2131493069;
            thursday = 2131493070;
            thursday_full = 2131493071;
            toast_alarmclock_never = 2131493072;
            toast_alarmclock_period = 2131493073;
            toast_alarmclock_period_hh = 2131493074;
            toast_alarmclock_repeat = 2131493075;
            toast_alarmclock_start = 2131493076;
            toast_alarmclock_start_dd = 2131493077;
            tuesday = 2131493079;
            tuesday_full = 2131493080;
            vibroAbsent = 2131493086;
            w1_en = 2131493088;
            w1_ru = 2131493089;
            w2_ru = 2131493090;
            wednesday = 2131493091;
            // wednesday_full at 2131493092 is the highest string value and the last assignment in
            // this holder. When this block completes, every StringRes field holds its final value.
            wednesday_full = 2131493092;
        }
    }
}
