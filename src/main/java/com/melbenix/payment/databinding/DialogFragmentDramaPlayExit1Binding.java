/*
 * Holds final references to the views of layout dialog_fragment_drama_play_exit1 and three
 * bindable variables, a view-model, a presenter and an account. It also offers factories that
 * inflate or bind the layout as this type. A subclass maps the inflated tree and passes every view
 * to the single constructor, which stores each in the field of the same name; after that the
 * fields never change. The variable setters are abstract, so how a change reaches the views
 * depends on the subclass, while the getters return the stored values. Both factories use the
 * default binding component from DataBindingUtil.
 */
package com.melbenix.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melbenix.payment.R;

/**
 * Binding for R.layout.dialog_fragment_drama_play_exit1: the retention offer on leaving a store: coin or VIP offers with a countdown.
 */
public abstract class DialogFragmentDramaPlayExit1Binding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout cl1;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout cl1n;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout cl2;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout cl2n;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout cl3;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clCenter;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clCenter3;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clCenter3n;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clCenterd3;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clCentern;

  /**
   * ivBuyNew through ivCancel2n are ImageView, so image calls such as setImageResource apply to
   * them directly.
   */
  @NonNull
  public final android.widget.ImageView ivBuyNew;

  @NonNull
  public final android.widget.ImageView ivBuyNew2;

  @NonNull
  public final android.widget.ImageView ivBuyNew2n;

  @NonNull
  public final android.widget.ImageView ivBuyNew3;

  @NonNull
  public final android.widget.ImageView ivBuyNewn;

  @NonNull
  public final android.widget.ImageView ivCancel;

  @NonNull
  public final android.widget.ImageView ivCancel2;

  @NonNull
  public final android.widget.ImageView ivCancel2n;

  /**
   * ivCancel3, ivCancel3n, ivCancel4, ivCancel4n and ivCancel5 are declared as plain View despite
   * the prefix, so without a cast only View methods such as setOnClickListener or setVisibility
   * are available on them.
   */
  @NonNull
  public final android.view.View ivCancel3;

  @NonNull
  public final android.view.View ivCancel3n;

  @NonNull
  public final android.view.View ivCancel4;

  @NonNull
  public final android.view.View ivCancel4n;

  @NonNull
  public final android.view.View ivCancel5;

  /**
   * ivCancel6 and ivCanceln are ImageView again, unlike the five plain View fields before them.
   */
  @NonNull
  public final android.widget.ImageView ivCancel6;

  @NonNull
  public final android.widget.ImageView ivCanceln;

  /**
   * The field typed ImageView is ivCoins2Unit22d3; tvCoins2Unit22d3 further down is its TextView
   * counterpart.
   */
  @NonNull
  public final android.widget.ImageView ivCoins2Unit22d3;

  @NonNull
  public final android.widget.ImageView ivCoinsUnit12d3;

  @NonNull
  public final android.widget.ImageView ivZhouyuehuiyuan;

  /**
   * The ll fields are LinearLayout except ll12d3 and ll22d3, which are ConstraintLayout.
   */
  @NonNull
  public final android.widget.LinearLayout ll12;

  @NonNull
  public final android.widget.LinearLayout ll123;

  @NonNull
  public final android.widget.LinearLayout ll123n;

  /**
   * Declared as ConstraintLayout, so LinearLayout calls such as setOrientation do not apply here,
   * unlike on its ll neighbours.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout ll12d3;

  @NonNull
  public final android.widget.LinearLayout ll12n;

  @NonNull
  public final android.widget.LinearLayout ll22;

  /**
   * ConstraintLayout as well, the same type as ll12d3.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout ll22d3;

  @NonNull
  public final android.widget.LinearLayout ll22n;

  @NonNull
  public final android.widget.LinearLayout llBtnPrice;

  @NonNull
  public final android.widget.LinearLayout llBtnPrice3;

  @NonNull
  public final android.widget.LinearLayout llBtnPricen;

  @NonNull
  public final android.widget.LinearLayout llDjs;

  @NonNull
  public final android.widget.LinearLayout llDjsn;

  /**
   * tvBtnPrice1 to tvBtnPrice2n are TextView and take setText.
   */
  @NonNull
  public final android.widget.TextView tvBtnPrice1;

  @NonNull
  public final android.widget.TextView tvBtnPrice13;

  @NonNull
  public final android.widget.TextView tvBtnPrice1n;

  @NonNull
  public final android.widget.TextView tvBtnPrice2;

  @NonNull
  public final android.widget.TextView tvBtnPrice23;

  @NonNull
  public final android.widget.TextView tvBtnPrice2n;

  /**
   * ImageView despite the tv prefix, so setText is not available on it; tvCoins2Unit2n,
   * tvCoinsUnit12, tvCoinsUnit123, tvCoinsUnit123n and tvCoinsUnit12n are ImageView too.
   */
  @NonNull
  public final android.widget.ImageView tvCoins2Unit2;

  /**
   * Unlike the tvCoins…Unit fields around it, this one is a TextView.
   */
  @NonNull
  public final android.widget.TextView tvCoins2Unit22d3;

  @NonNull
  public final android.widget.ImageView tvCoins2Unit2n;

  @NonNull
  public final android.widget.ImageView tvCoinsUnit12;

  @NonNull
  public final android.widget.ImageView tvCoinsUnit123;

  @NonNull
  public final android.widget.ImageView tvCoinsUnit123n;

  @NonNull
  public final android.widget.ImageView tvCoinsUnit12n;

  /**
   * From here to the end of the view fields every entry is a TextView.
   */
  @NonNull
  public final android.widget.TextView tvCoinsValue12;

  @NonNull
  public final android.widget.TextView tvCoinsValue123;

  @NonNull
  public final android.widget.TextView tvCoinsValue123n;

  @NonNull
  public final android.widget.TextView tvCoinsValue12d3;

  @NonNull
  public final android.widget.TextView tvCoinsValue12n;

  @NonNull
  public final android.widget.TextView tvGiveCoins12;

  @NonNull
  public final android.widget.TextView tvGiveCoins12n;

  @NonNull
  public final android.widget.TextView tvJia23;

  @NonNull
  public final android.widget.TextView tvTimeHour;

  @NonNull
  public final android.widget.TextView tvTimeHour2;

  @NonNull
  public final android.widget.TextView tvTimeHour2n;

  @NonNull
  public final android.widget.TextView tvTimeHour3;

  @NonNull
  public final android.widget.TextView tvTimeHourn;

  @NonNull
  public final android.widget.TextView tvTimeMin;

  @NonNull
  public final android.widget.TextView tvTimeMin2;

  @NonNull
  public final android.widget.TextView tvTimeMin2n;

  @NonNull
  public final android.widget.TextView tvTimeMin3;

  @NonNull
  public final android.widget.TextView tvTimeMinn;

  @NonNull
  public final android.widget.TextView tvViptext;

  @NonNull
  public final android.widget.TextView tvViptextn;

  @NonNull
  public final android.widget.TextView tvWltcTh;

  @Bindable
  protected com.melbenix.payment.viewmodel.ExitPayDialogViewModel1 mVm;

  @Bindable
  protected com.melbenix.config.tool.Presenter mPresenter;

  @Bindable
  protected com.melbenix.businesslayerlib.global.bean.AccountBean mAccount;

  /**
   * Takes 75 views positionally, sorted by field name rather than by type, with long runs of the
   * same type. A subclass passing them in another order still compiles but binds views to the
   * wrong fields, so the order must be followed exactly.
   */
  protected DialogFragmentDramaPlayExit1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout cl1,
      androidx.constraintlayout.widget.ConstraintLayout cl1n,
      androidx.constraintlayout.widget.ConstraintLayout cl2,
      androidx.constraintlayout.widget.ConstraintLayout cl2n,
      androidx.constraintlayout.widget.ConstraintLayout cl3,
      androidx.constraintlayout.widget.ConstraintLayout clCenter,
      androidx.constraintlayout.widget.ConstraintLayout clCenter3,
      androidx.constraintlayout.widget.ConstraintLayout clCenter3n,
      androidx.constraintlayout.widget.ConstraintLayout clCenterd3,
      androidx.constraintlayout.widget.ConstraintLayout clCentern,
      android.widget.ImageView ivBuyNew,
      android.widget.ImageView ivBuyNew2,
      android.widget.ImageView ivBuyNew2n,
      android.widget.ImageView ivBuyNew3,
      android.widget.ImageView ivBuyNewn,
      android.widget.ImageView ivCancel,
      android.widget.ImageView ivCancel2,
      android.widget.ImageView ivCancel2n,
      android.view.View ivCancel3,
      android.view.View ivCancel3n,
      android.view.View ivCancel4,
      android.view.View ivCancel4n,
      android.view.View ivCancel5,
      android.widget.ImageView ivCancel6,
      android.widget.ImageView ivCanceln,
      android.widget.ImageView ivCoins2Unit22d3,
      android.widget.ImageView ivCoinsUnit12d3,
      android.widget.ImageView ivZhouyuehuiyuan,
      android.widget.LinearLayout ll12,
      android.widget.LinearLayout ll123,
      android.widget.LinearLayout ll123n,
      androidx.constraintlayout.widget.ConstraintLayout ll12d3,
      android.widget.LinearLayout ll12n,
      android.widget.LinearLayout ll22,
      androidx.constraintlayout.widget.ConstraintLayout ll22d3,
      android.widget.LinearLayout ll22n,
      android.widget.LinearLayout llBtnPrice,
      android.widget.LinearLayout llBtnPrice3,
      android.widget.LinearLayout llBtnPricen,
      android.widget.LinearLayout llDjs,
      android.widget.LinearLayout llDjsn,
      android.widget.TextView tvBtnPrice1,
      android.widget.TextView tvBtnPrice13,
      android.widget.TextView tvBtnPrice1n,
      android.widget.TextView tvBtnPrice2,
      android.widget.TextView tvBtnPrice23,
      android.widget.TextView tvBtnPrice2n,
      android.widget.ImageView tvCoins2Unit2,
      android.widget.TextView tvCoins2Unit22d3,
      android.widget.ImageView tvCoins2Unit2n,
      android.widget.ImageView tvCoinsUnit12,
      android.widget.ImageView tvCoinsUnit123,
      android.widget.ImageView tvCoinsUnit123n,
      android.widget.ImageView tvCoinsUnit12n,
      android.widget.TextView tvCoinsValue12,
      android.widget.TextView tvCoinsValue123,
      android.widget.TextView tvCoinsValue123n,
      android.widget.TextView tvCoinsValue12d3,
      android.widget.TextView tvCoinsValue12n,
      android.widget.TextView tvGiveCoins12,
      android.widget.TextView tvGiveCoins12n,
      android.widget.TextView tvJia23,
      android.widget.TextView tvTimeHour,
      android.widget.TextView tvTimeHour2,
      android.widget.TextView tvTimeHour2n,
      android.widget.TextView tvTimeHour3,
      android.widget.TextView tvTimeHourn,
      android.widget.TextView tvTimeMin,
      android.widget.TextView tvTimeMin2,
      android.widget.TextView tvTimeMin2n,
      android.widget.TextView tvTimeMin3,
      android.widget.TextView tvTimeMinn,
      android.widget.TextView tvViptext,
      android.widget.TextView tvViptextn,
      android.widget.TextView tvWltcTh) {
    // _localFieldCount goes to the parent unchanged; it sets how many observable fields the
    // binding can track.
    super(_bindingComponent, _root, _localFieldCount);
    // Each line copies one parameter into the field of the same name; since the fields are final,
    // this constructor is the only place they can be set.
    this.cl1 = cl1;
    this.cl1n = cl1n;
    this.cl2 = cl2;
    this.cl2n = cl2n;
    this.cl3 = cl3;
    this.clCenter = clCenter;
    this.clCenter3 = clCenter3;
    this.clCenter3n = clCenter3n;
    this.clCenterd3 = clCenterd3;
    this.clCentern = clCentern;
    this.ivBuyNew = ivBuyNew;
    this.ivBuyNew2 = ivBuyNew2;
    this.ivBuyNew2n = ivBuyNew2n;
    this.ivBuyNew3 = ivBuyNew3;
    this.ivBuyNewn = ivBuyNewn;
    this.ivCancel = ivCancel;
    this.ivCancel2 = ivCancel2;
    this.ivCancel2n = ivCancel2n;
    this.ivCancel3 = ivCancel3;
    this.ivCancel3n = ivCancel3n;
    this.ivCancel4 = ivCancel4;
    this.ivCancel4n = ivCancel4n;
    this.ivCancel5 = ivCancel5;
    this.ivCancel6 = ivCancel6;
    this.ivCanceln = ivCanceln;
    this.ivCoins2Unit22d3 = ivCoins2Unit22d3;
    this.ivCoinsUnit12d3 = ivCoinsUnit12d3;
    this.ivZhouyuehuiyuan = ivZhouyuehuiyuan;
    this.ll12 = ll12;
    this.ll123 = ll123;
    this.ll123n = ll123n;
    this.ll12d3 = ll12d3;
    this.ll12n = ll12n;
    this.ll22 = ll22;
    this.ll22d3 = ll22d3;
    this.ll22n = ll22n;
    this.llBtnPrice = llBtnPrice;
    this.llBtnPrice3 = llBtnPrice3;
    this.llBtnPricen = llBtnPricen;
    this.llDjs = llDjs;
    this.llDjsn = llDjsn;
    this.tvBtnPrice1 = tvBtnPrice1;
    this.tvBtnPrice13 = tvBtnPrice13;
    this.tvBtnPrice1n = tvBtnPrice1n;
    this.tvBtnPrice2 = tvBtnPrice2;
    this.tvBtnPrice23 = tvBtnPrice23;
    this.tvBtnPrice2n = tvBtnPrice2n;
    this.tvCoins2Unit2 = tvCoins2Unit2;
    this.tvCoins2Unit22d3 = tvCoins2Unit22d3;
    this.tvCoins2Unit2n = tvCoins2Unit2n;
    this.tvCoinsUnit12 = tvCoinsUnit12;
    this.tvCoinsUnit123 = tvCoinsUnit123;
    this.tvCoinsUnit123n = tvCoinsUnit123n;
    this.tvCoinsUnit12n = tvCoinsUnit12n;
    this.tvCoinsValue12 = tvCoinsValue12;
    this.tvCoinsValue123 = tvCoinsValue123;
    this.tvCoinsValue123n = tvCoinsValue123n;
    this.tvCoinsValue12d3 = tvCoinsValue12d3;
    this.tvCoinsValue12n = tvCoinsValue12n;
    this.tvGiveCoins12 = tvGiveCoins12;
    this.tvGiveCoins12n = tvGiveCoins12n;
    this.tvJia23 = tvJia23;
    this.tvTimeHour = tvTimeHour;
    this.tvTimeHour2 = tvTimeHour2;
    this.tvTimeHour2n = tvTimeHour2n;
    this.tvTimeHour3 = tvTimeHour3;
    this.tvTimeHourn = tvTimeHourn;
    this.tvTimeMin = tvTimeMin;
    this.tvTimeMin2 = tvTimeMin2;
    this.tvTimeMin2n = tvTimeMin2n;
    this.tvTimeMin3 = tvTimeMin3;
    this.tvTimeMinn = tvTimeMinn;
    this.tvViptext = tvViptext;
    this.tvViptextn = tvViptextn;
    this.tvWltcTh = tvWltcTh;
  }

  /**
   * The setters for all three variables are abstract; the subclass decides how a stored value is
   * marked for rebinding.
   */
  public abstract void setVm(@Nullable com.melbenix.payment.viewmodel.ExitPayDialogViewModel1 vm);

  @Nullable
  public com.melbenix.payment.viewmodel.ExitPayDialogViewModel1 getVm() {
    // Returns the stored view-model as is, null if none has been set.
    return mVm;
  }

  public abstract void setPresenter(@Nullable com.melbenix.config.tool.Presenter presenter);

  @Nullable
  public com.melbenix.config.tool.Presenter getPresenter() {
    // Returns the stored presenter, null until one is set.
    return mPresenter;
  }

  public abstract void setAccount(@Nullable com.melbenix.businesslayerlib.global.bean.AccountBean account);

  @Nullable
  public com.melbenix.businesslayerlib.global.bean.AccountBean getAccount() {
    // Returns the stored account, null until one is set.
    return mAccount;
  }

  @NonNull
  public static DialogFragmentDramaPlayExit1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the new view is not added
    // to it.
    return ViewDataBinding.<DialogFragmentDramaPlayExit1Binding>inflateInternal(inflater, R.layout.dialog_fragment_drama_play_exit1, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogFragmentDramaPlayExit1Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the caller adds the returned root view wherever it is
    // needed.
    return inflate(inflater, null, false);
  }

  public static DialogFragmentDramaPlayExit1Binding bind(@NonNull View view) {
    // Binds a view already inflated from this layout; the cast depends on the library returning
    // the binding for R.layout.dialog_fragment_drama_play_exit1.
    return (DialogFragmentDramaPlayExit1Binding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_fragment_drama_play_exit1);
  }
}
