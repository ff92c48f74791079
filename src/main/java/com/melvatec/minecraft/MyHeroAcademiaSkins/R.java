package com.melvatec.minecraft.MyHeroAcademiaSkins;

public final class R {
  private R() {}

  public static final class color {
    private color() {}

    public static int black = 2131034114;

    public static int purple_200 = 2131034134;

    public static int purple_500 = 2131034135;

    public static int purple_700 = 2131034136;

    public static int teal_200 = 2131034137;

    public static int teal_700 = 2131034138;

    public static int white = 2131034141;
  }

  public static final class drawable {
    private drawable() {}

    public static int ic_edit_copy_color = 2131165215;

    public static int ic_edit_eraser = 2131165216;

    public static int ic_edit_palette = 2131165217;

    public static int ic_edit_pensil = 2131165218;

    public static int ic_edit_save_skin = 2131165219;

    public static int ic_edit_select_part = 2131165220;

    public static int ic_launcher_background = 2131165221;

    public static int ic_launcher_foreground = 2131165222;

    public static int logo = 2131165223;
  }

  public static final class id {
    private id() {}

    public static int imageViewBack = 2131230781;

    public static int imageViewBody = 2131230782;

    public static int imageViewBottom = 2131230783;

    public static int imageViewFront = 2131230784;

    public static int imageViewHead = 2131230785;

    public static int imageViewLeft = 2131230786;

    public static int imageViewLeftArm = 2131230787;

    public static int imageViewLeftLeg = 2131230788;

    public static int imageViewOverlay = 2131230789;

    public static int imageViewRight = 2131230790;

    public static int imageViewRightArm = 2131230791;

    public static int imageViewRightLeg = 2131230792;

    public static int imageViewTop = 2131230793;

    public static int pixelGrid = 2131230807;

    public static int textViewBack = 2131230829;

    public static int textViewBody = 2131230830;

    public static int textViewBottom = 2131230831;

    public static int textViewFront = 2131230832;

    public static int textViewHead = 2131230833;

    public static int textViewLeft = 2131230834;

    public static int textViewLeftArm = 2131230835;

    public static int textViewLeftLeg = 2131230836;

    public static int textViewOverlay = 2131230837;

    public static int textViewRight = 2131230838;

    public static int textViewRightArm = 2131230839;

    public static int textViewRightLeg = 2131230840;

    public static int textViewTop = 2131230841;
  }

  public static final class layout {
    private layout() {}

    public static int choose_body_part_dialog = 2131361795;

    public static int choose_body_part_side_dialog = 2131361796;

    public static int choose_overlay_dialog = 2131361797;

    public static int layout_pixel_grid = 2131361799;
  }

  public static final class mipmap {
    private mipmap() {}

    public static int ic_launcher = 2131427328;

    public static int ic_launcher_round = 2131427329;
  }

  public static final class raw {
    private raw() {}

    public static int mhf_alex = 2131492864;
  }

  public static final class string {
    private string() {}

    public static int admob_app_id = 2131558400;

    public static int admob_app_open_id = 2131558401;

    public static int admob_banner_id = 2131558402;

    public static int admob_interstitial_id = 2131558403;

    public static int admob_reward_interstitial_id = 2131558404;

    public static int admob_reward_video_id = 2131558405;

    public static int app_name = 2131558407;

    public static int btn_cancel = 2131558412;

    public static int btn_confirm = 2131558413;

    public static int button_more_applications = 2131558414;

    public static int button_open_favorite = 2131558415;

    public static int button_privacy_policy = 2131558416;

    public static int button_rate_application = 2131558417;

    public static int button_save_to_gallery = 2131558418;

    public static int button_save_to_game = 2131558419;

    public static int cancel = 2131558427;

    public static int choose_body_layer = 2131558428;

    public static int choose_body_part = 2131558429;

    public static int choose_body_part_title = 2131558430;

    public static int choose_overlay_body_part_title = 2131558431;

    public static int developer_name = 2131558487;

    public static int dialog_save_skin_description = 2131558489;

    public static int dialog_save_skin_title = 2131558490;

    public static int dialog_skin_saved_button_ok = 2131558491;

    public static int dialog_skin_saved_description = 2131558492;

    public static int dialog_skin_saved_title = 2131558493;

    public static int edit = 2131558495;

    public static int now_you_can_save_skins = 2131558511;

    public static int permission_not_granted = 2131558521;

    public static int pick_color_title = 2131558522;

    public static int privacy_policy_url = 2131558523;

    public static int problem_save_skin = 2131558524;

    public static int save = 2131558534;

    public static int see_ads_for_editing_description = 2131558536;

    public static int see_ads_for_editing_positive_button = 2131558537;

    public static int see_ads_for_editing_title = 2131558538;

    public static int see_ads_for_save_description = 2131558539;

    public static int title_edit_skin = 2131558559;

    public static int title_favorite = 2131558560;
  }

  public static final class style {
    private style() {}

    public static int Theme_TemplateSkins = 2131623945;
  }

  public static final class xml {
    private xml() {}

    public static int backup_rules = 2131755008;

    public static int data_extraction_rules = 2131755009;
  }
}
