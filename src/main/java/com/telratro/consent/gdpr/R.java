package com.telratro.consent.gdpr;

/** Resource IDs of the consent library. */
public final class R {

  private R() {}

  public static final class id {
    private id() {}

    public static final int privacy_text_window = 2131165306;
    public static final int privacy_button_policy_url = 2131165305;
    public static final int privacy_button_accept = 2131165304;
    public static final int data_button_privacy = 2131165257;
    public static final int data_button_accept = 2131165255;
    public static final int data_button_no = 2131165256;
    public static final int age_button_3 = 2131165217;
    public static final int age_button_4 = 2131165218;
    public static final int age_button_5 = 2131165219;
    public static final int age_button_6 = 2131165220;
    public static final int age_input = 2131165226;
    public static final int age_button_accept = 2131165224;
    public static final int age_button_2 = 2131165216;
    public static final int age_button_backspace = 2131165225;
    public static final int age_button_9 = 2131165223;
    public static final int age_button_8 = 2131165222;
    public static final int age_button_7 = 2131165221;
    public static final int age_button_0 = 2131165214;
    public static final int age_button_1 = 2131165215;
  }

  public static final class string {
    private string() {}

    public static final int terms = 2131427405;
    public static final int privacy = 2131427395;
    public static final int label1 = 2131427390;
    public static final int no = 2131427393;
    public static final int ok = 2131427394;
    public static final int accept = 2131427367;
    public static final int label2 = 2131427391;
    public static final int label3 = 2131427392;
    public static final int ageinputinvitation = 2131427368;
  }

  public static final class layout {
    private layout() {}

    public static final int data_collect_window = 2131296286;
    public static final int privacy_window = 2131296308;
    public static final int dialog_age = 2131296287;
  }
}
