/*
 * Binds the home screen layout: a ConstraintLayout root holding an AdView, title and subtitle
 * texts, ten ImageView buttons, a ViewPager2 banner pager, a TableLayout, a ProgressBar and a
 * series of ConstraintLayout info panels, each paired with a TextView. bind looks up 34 views one
 * after another, stops at the first absent id and throws with its resource name. When all are
 * present, it passes them by position to the private constructor, which stores each in a public
 * final field. There is no inflate method, so the caller inflates the layout and then calls bind.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.gms.ads.AdView;
import com.solraria.trafficlaws.R;

public final class HomeScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * Looked up under R.id.adView, a different id from the ad_view used by AdListBinding.
   */
  @NonNull
  public final AdView adView;

  @NonNull
  public final TextView titleText;

  /**
   * Found under info_panel. panel2 through panel10 below come from info_panel2 to info_panel10,
   * and there is no panel1 field.
   */
  @NonNull
  public final ConstraintLayout infoPanel;

  @NonNull
  public final TextView subtitleText;

  /**
   * The ten button field names do not match their ids. In field order the ids are examRandom,
   * real_exam_list, research, passing, trafficSign, tips600, favQuestions, topLaws,
   * promo_top_point and no_ads_purchase.
   */
  @NonNull
  public final ImageView randomExamButton;

  @NonNull
  public final ImageView examListButton;

  @NonNull
  public final ImageView incorrectQuestionsButton;

  @NonNull
  public final ImageView questionTypesButton;

  @NonNull
  public final ImageView trafficSignsButton;

  @NonNull
  public final ImageView tipsButton;

  @NonNull
  public final ImageView criticalQuestionsButton;

  @NonNull
  public final ImageView top50Button;

  @NonNull
  public final ImageView promoButton;

  @NonNull
  public final ImageView noAdsButton;

  @NonNull
  public final ConstraintLayout panel2;

  /**
   * Holds the view under bannerPager. This binding sets no adapter on it and only keeps the
   * reference.
   */
  @NonNull
  public final ViewPager2 pager;

  /**
   * Typed as TableLayout although its id is contentLayout, so the layout must declare a
   * TableLayout there.
   */
  @NonNull
  public final TableLayout table;

  @NonNull
  public final ConstraintLayout panel3;

  @NonNull
  public final TextView text3;

  /**
   * Bound from the loadingView id.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ConstraintLayout panel4;

  @NonNull
  public final TextView text4;

  @NonNull
  public final ConstraintLayout panel5;

  @NonNull
  public final TextView text5;

  @NonNull
  public final ConstraintLayout panel6;

  @NonNull
  public final TextView text6;

  @NonNull
  public final ConstraintLayout panel7;

  /**
   * Sits in panel7's text slot, where the other panels use text3 to text10. Its id is
   * criticalQuestionsCount, so there is no text7.
   */
  @NonNull
  public final TextView criticalQuestionsCount;

  @NonNull
  public final ConstraintLayout panel8;

  @NonNull
  public final TextView text8;

  @NonNull
  public final ConstraintLayout panel9;

  @NonNull
  public final TextView text9;

  @NonNull
  public final ConstraintLayout panel10;

  @NonNull
  public final TextView text10;

  /**
   * All 35 parameters are positional and many share a type. Swapping two TextView or
   * ConstraintLayout arguments still compiles but stores the wrong view, so the order here must
   * match both the assignments below and the call at the end of bind.
   */
  private HomeScreenBinding(@NonNull ConstraintLayout root, @NonNull AdView adView,
      @NonNull TextView titleText, @NonNull ConstraintLayout infoPanel,
      @NonNull TextView subtitleText, @NonNull ImageView randomExamButton, @NonNull ImageView examListButton,
      @NonNull ImageView incorrectQuestionsButton, @NonNull ImageView questionTypesButton, @NonNull ImageView trafficSignsButton,
      @NonNull ImageView tipsButton, @NonNull ImageView criticalQuestionsButton, @NonNull ImageView top50Button,
      @NonNull ImageView promoButton, @NonNull ImageView noAdsButton, @NonNull ConstraintLayout panel2,
      @NonNull ViewPager2 pager, @NonNull TableLayout table, @NonNull ConstraintLayout panel3,
      @NonNull TextView text3, @NonNull ProgressBar progressBar,
      @NonNull ConstraintLayout panel4, @NonNull TextView text4,
      @NonNull ConstraintLayout panel5, @NonNull TextView text5,
      @NonNull ConstraintLayout panel6, @NonNull TextView text6,
      @NonNull ConstraintLayout panel7, @NonNull TextView criticalQuestionsCount,
      @NonNull ConstraintLayout panel8, @NonNull TextView text8,
      @NonNull ConstraintLayout panel9, @NonNull TextView text9,
      @NonNull ConstraintLayout panel10, @NonNull TextView text10) {
    // Stores each argument as given, with no null checks of its own. bind is what ensures every
    // view is present.
    this.root = root;
    this.adView = adView;
    this.titleText = titleText;
    this.infoPanel = infoPanel;
    this.subtitleText = subtitleText;
    this.randomExamButton = randomExamButton;
    this.examListButton = examListButton;
    this.incorrectQuestionsButton = incorrectQuestionsButton;
    this.questionTypesButton = questionTypesButton;
    this.trafficSignsButton = trafficSignsButton;
    this.tipsButton = tipsButton;
    this.criticalQuestionsButton = criticalQuestionsButton;
    this.top50Button = top50Button;
    this.promoButton = promoButton;
    this.noAdsButton = noAdsButton;
    this.panel2 = panel2;
    this.pager = pager;
    this.table = table;
    this.panel3 = panel3;
    this.text3 = text3;
    this.progressBar = progressBar;
    this.panel4 = panel4;
    this.text4 = text4;
    this.panel5 = panel5;
    this.text5 = text5;
    this.panel6 = panel6;
    this.text6 = text6;
    this.panel7 = panel7;
    this.criticalQuestionsCount = criticalQuestionsCount;
    this.panel8 = panel8;
    this.text8 = text8;
    this.panel9 = panel9;
    this.text9 = text9;
    this.panel10 = panel10;
    this.text10 = text10;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * rootView must be a ConstraintLayout and must contain all 34 ids. If any is absent, no object
   * is built, and the exception names the first missing id in the lookup order below.
   */
  @NonNull
  public static HomeScreenBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // The lookup order follows the constructor's parameter order, which makes the final call
      // easy to check against this sequence.
      id = R.id.adView;
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      // title_text and subtitle_text are fetched on either side of info_panel, in the same order
      // as their constructor parameters.
      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.info_panel;
      ConstraintLayout infoPanel = ViewBindings.findChildViewById(rootView, id);
      if (infoPanel == null) {
        break missingId;
      }

      id = R.id.subtitle_text;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      // randomExamButton through noAdsButton are the ten home buttons; their ids are the ones MainActivity's
      // onHomeItemClick switches on (examRandom ... no_ads_purchase).
      id = R.id.examRandom;
      ImageView randomExamButton = ViewBindings.findChildViewById(rootView, id);
      if (randomExamButton == null) {
        break missingId;
      }

      id = R.id.real_exam_list;
      ImageView examListButton = ViewBindings.findChildViewById(rootView, id);
      if (examListButton == null) {
        break missingId;
      }

      id = R.id.research;
      ImageView incorrectQuestionsButton = ViewBindings.findChildViewById(rootView, id);
      if (incorrectQuestionsButton == null) {
        break missingId;
      }

      // The passing id is bound to questionTypesButton. Id and field names differ for every
      // button, so match them by id, not by name.
      id = R.id.passing;
      ImageView questionTypesButton = ViewBindings.findChildViewById(rootView, id);
      if (questionTypesButton == null) {
        break missingId;
      }

      id = R.id.trafficSign;
      ImageView trafficSignsButton = ViewBindings.findChildViewById(rootView, id);
      if (trafficSignsButton == null) {
        break missingId;
      }

      id = R.id.tips600;
      ImageView tipsButton = ViewBindings.findChildViewById(rootView, id);
      if (tipsButton == null) {
        break missingId;
      }

      // favQuestions feeds criticalQuestionsButton, which is a separate view from the
      // criticalQuestionsCount text found later.
      id = R.id.favQuestions;
      ImageView criticalQuestionsButton = ViewBindings.findChildViewById(rootView, id);
      if (criticalQuestionsButton == null) {
        break missingId;
      }

      id = R.id.topLaws;
      ImageView top50Button = ViewBindings.findChildViewById(rootView, id);
      if (top50Button == null) {
        break missingId;
      }

      id = R.id.promo_top_point;
      ImageView promoButton = ViewBindings.findChildViewById(rootView, id);
      if (promoButton == null) {
        break missingId;
      }

      // The tenth button lookup. After it, the info panels and their contents begin.
      id = R.id.no_ads_purchase;
      ImageView noAdsButton = ViewBindings.findChildViewById(rootView, id);
      if (noAdsButton == null) {
        break missingId;
      }

      // The second info panel. The first one, info_panel, is looked up before the buttons.
      id = R.id.info_panel2;
      ConstraintLayout panel2 = ViewBindings.findChildViewById(rootView, id);
      if (panel2 == null) {
        break missingId;
      }

      id = R.id.bannerPager;
      // A view under bannerPager that is not a ViewPager2 fails with ClassCastException on assignment
      // instead of taking the break.
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      // Cast to TableLayout at assignment. A different view type under contentLayout throws
      // ClassCastException rather than breaking out.
      TableLayout table = ViewBindings.findChildViewById(rootView, id);
      if (table == null) {
        break missingId;
      }

      id = R.id.info_panel3;
      ConstraintLayout panel3 = ViewBindings.findChildViewById(rootView, id);
      if (panel3 == null) {
        break missingId;
      }

      // Each remaining panel lookup is followed by its text view, so a missing text3 is reported
      // only after info_panel3 was found.
      id = R.id.text3;
      TextView text3 = ViewBindings.findChildViewById(rootView, id);
      if (text3 == null) {
        break missingId;
      }

      // The progress bar sits between text3 and info_panel4 in lookup order, matching its position
      // in the constructor.
      id = R.id.loadingView;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.info_panel4;
      ConstraintLayout panel4 = ViewBindings.findChildViewById(rootView, id);
      if (panel4 == null) {
        break missingId;
      }

      id = R.id.text4;
      TextView text4 = ViewBindings.findChildViewById(rootView, id);
      if (text4 == null) {
        break missingId;
      }

      id = R.id.info_panel5;
      ConstraintLayout panel5 = ViewBindings.findChildViewById(rootView, id);
      if (panel5 == null) {
        break missingId;
      }

      id = R.id.text5;
      TextView text5 = ViewBindings.findChildViewById(rootView, id);
      if (text5 == null) {
        break missingId;
      }

      id = R.id.info_panel6;
      ConstraintLayout panel6 = ViewBindings.findChildViewById(rootView, id);
      if (panel6 == null) {
        break missingId;
      }

      id = R.id.text6;
      TextView text6 = ViewBindings.findChildViewById(rootView, id);
      if (text6 == null) {
        break missingId;
      }

      id = R.id.info_panel7;
      ConstraintLayout panel7 = ViewBindings.findChildViewById(rootView, id);
      if (panel7 == null) {
        break missingId;
      }

      id = R.id.criticalQuestionsCount;
      TextView criticalQuestionsCount = ViewBindings.findChildViewById(rootView, id);
      if (criticalQuestionsCount == null) {
        break missingId;
      }

      id = R.id.info_panel8;
      ConstraintLayout panel8 = ViewBindings.findChildViewById(rootView, id);
      if (panel8 == null) {
        break missingId;
      }

      id = R.id.text8;
      TextView text8 = ViewBindings.findChildViewById(rootView, id);
      if (text8 == null) {
        break missingId;
      }

      id = R.id.info_panel9;
      ConstraintLayout panel9 = ViewBindings.findChildViewById(rootView, id);
      if (panel9 == null) {
        break missingId;
      }

      id = R.id.text9;
      TextView text9 = ViewBindings.findChildViewById(rootView, id);
      if (text9 == null) {
        break missingId;
      }

      // Last panel pair. Once text10 is found, every required view is present.
      id = R.id.info_panel10;
      ConstraintLayout panel10 = ViewBindings.findChildViewById(rootView, id);
      if (panel10 == null) {
        break missingId;
      }

      id = R.id.text10;
      TextView text10 = ViewBindings.findChildViewById(rootView, id);
      if (text10 == null) {
        break missingId;
      }

      // Arguments must appear in the constructor's order. The root cast throws ClassCastException
      // if the layout's top element is not a ConstraintLayout.
      return new HomeScreenBinding((ConstraintLayout) rootView, adView, titleText, infoPanel,
          subtitleText, randomExamButton, examListButton, incorrectQuestionsButton, questionTypesButton, trafficSignsButton, tipsButton, criticalQuestionsButton, top50Button, promoButton, noAdsButton,
          panel2, pager, table, panel3, text3, progressBar, panel4, text4, panel5, text5, panel6,
          text6, panel7, criticalQuestionsCount, panel8, text8, panel9, text9, panel10, text10);
    }
    // Only reached through a break, so id still holds the id whose lookup returned null. With 34
    // lookups, that tells a maintainer which one failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
