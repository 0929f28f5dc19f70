package databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.gms.ads.AdView;
import com.google.android.material.button.MaterialButton;
import com.solraria.trafficlaws.R;

/**
 * Binds main_content (the home screen's content): the ten home buttons, the banner pager, the
 * critical-question count, the loading view and the ad banner. The root must be a ConstraintLayout.
 */
public final class MainContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final MaterialButton randomExamButton;

  @NonNull
  public final MaterialButton examListButton;

  @NonNull
  public final MaterialButton incorrectQuestionsButton;

  @NonNull
  public final MaterialButton questionTypesButton;

  @NonNull
  public final MaterialButton trafficSignsButton;

  @NonNull
  public final MaterialButton tipsButton;

  @NonNull
  public final MaterialButton criticalQuestionsButton;

  @NonNull
  public final MaterialButton top50Button;

  @NonNull
  public final MaterialButton promoButton;

  @NonNull
  public final MaterialButton noAdsButton;

  @NonNull
  public final ViewPager2 bannerPager;

  @NonNull
  public final ScrollView contentLayout;

  @NonNull
  public final ProgressBar loadingView;

  @NonNull
  public final AdView adContainer;

  @NonNull
  public final TextView criticalQuestionsCount;

  private MainContentBinding(@NonNull ConstraintLayout root,
      @NonNull MaterialButton randomExamButton,
      @NonNull MaterialButton examListButton,
      @NonNull MaterialButton incorrectQuestionsButton,
      @NonNull MaterialButton questionTypesButton,
      @NonNull MaterialButton trafficSignsButton,
      @NonNull MaterialButton tipsButton,
      @NonNull MaterialButton criticalQuestionsButton,
      @NonNull MaterialButton top50Button,
      @NonNull MaterialButton promoButton,
      @NonNull MaterialButton noAdsButton,
      @NonNull ViewPager2 bannerPager,
      @NonNull ScrollView contentLayout,
      @NonNull ProgressBar loadingView,
      @NonNull AdView adContainer,
      @NonNull TextView criticalQuestionsCount) {
    this.root = root;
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
    this.bannerPager = bannerPager;
    this.contentLayout = contentLayout;
    this.loadingView = loadingView;
    this.adContainer = adContainer;
    this.criticalQuestionsCount = criticalQuestionsCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static MainContentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.examRandom;
      MaterialButton randomExamButton = ViewBindings.findChildViewById(rootView, id);
      if (randomExamButton == null) {
        break missingId;
      }

      id = R.id.real_exam_list;
      MaterialButton examListButton = ViewBindings.findChildViewById(rootView, id);
      if (examListButton == null) {
        break missingId;
      }

      id = R.id.research;
      MaterialButton incorrectQuestionsButton = ViewBindings.findChildViewById(rootView, id);
      if (incorrectQuestionsButton == null) {
        break missingId;
      }

      id = R.id.passing;
      MaterialButton questionTypesButton = ViewBindings.findChildViewById(rootView, id);
      if (questionTypesButton == null) {
        break missingId;
      }

      id = R.id.trafficSign;
      MaterialButton trafficSignsButton = ViewBindings.findChildViewById(rootView, id);
      if (trafficSignsButton == null) {
        break missingId;
      }

      id = R.id.tips600;
      MaterialButton tipsButton = ViewBindings.findChildViewById(rootView, id);
      if (tipsButton == null) {
        break missingId;
      }

      id = R.id.favQuestions;
      MaterialButton criticalQuestionsButton = ViewBindings.findChildViewById(rootView, id);
      if (criticalQuestionsButton == null) {
        break missingId;
      }

      id = R.id.topLaws;
      MaterialButton top50Button = ViewBindings.findChildViewById(rootView, id);
      if (top50Button == null) {
        break missingId;
      }

      id = R.id.promo_top_point;
      MaterialButton promoButton = ViewBindings.findChildViewById(rootView, id);
      if (promoButton == null) {
        break missingId;
      }

      id = R.id.no_ads_purchase;
      MaterialButton noAdsButton = ViewBindings.findChildViewById(rootView, id);
      if (noAdsButton == null) {
        break missingId;
      }

      id = R.id.bannerPager;
      ViewPager2 bannerPager = ViewBindings.findChildViewById(rootView, id);
      if (bannerPager == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      ScrollView contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.loadingView;
      ProgressBar loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.adView;
      AdView adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.criticalQuestionsCount;
      TextView criticalQuestionsCount = ViewBindings.findChildViewById(rootView, id);
      if (criticalQuestionsCount == null) {
        break missingId;
      }

      return new MainContentBinding((ConstraintLayout) rootView,
          randomExamButton, examListButton, incorrectQuestionsButton, questionTypesButton, trafficSignsButton, tipsButton, criticalQuestionsButton, top50Button, promoButton, noAdsButton, bannerPager, contentLayout, loadingView, adContainer, criticalQuestionsCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
