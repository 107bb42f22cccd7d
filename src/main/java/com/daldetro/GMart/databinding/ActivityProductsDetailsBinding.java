/*
 * Gives typed access to the views of the activity_products_details layout through final fields, so
 * callers never search by id. The inflate overloads create the tree from that layout and hand it
 * to bind. bind resolves every public field except mainRootll by a child lookup, in alphabetical
 * order of field names. mainRootll is the root itself, cast to LinearLayout. Only when every
 * lookup succeeds does bind call the private constructor. Otherwise it throws a
 * NullPointerException naming the first id it could not find, so a partly bound object never
 * exists.
 */
package com.daldetro.GMart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daldetro.GMart.R;

/**
 * The fields are final and the constructor is private, so the only way to get an instance is
 * through inflate or bind, which guarantees every field refers to a live view in the same tree.
 */
public final class ActivityProductsDetailsBinding implements ViewBinding {
@NonNull
private final LinearLayout rootView;

@NonNull
public final TextView addToCartBtn;

@NonNull
public final CardView cardView5;

@NonNull
public final LinearLayout cartItemsLayout;

@NonNull
public final TextView checkOutBtn;

@NonNull
public final RecyclerView chooseSizeRv;

@NonNull
public final LinearLayout chooseVariantLy;

@NonNull
public final CardView detailsBckBtn;

@NonNull
public final CardView detailsFavBtn;

@NonNull
public final ImageView detailsFavImg;

@NonNull
public final LinearLayout idllPlusMinusButtons;

@NonNull
public final TextView itemCountTv;

@NonNull
public final LinearLayout linearLayout10;

@NonNull
public final LinearLayout mainLayout;

@NonNull
public final LinearLayout mainRootll;

@NonNull
public final LinearLayout minusBtn;

@NonNull
public final LinearLayout plusBtn;

@NonNull
public final TextView productDescriptionTv;

@NonNull
public final TextView productDiscountPriceTv;

@NonNull
public final ImageView productImageIv;

@NonNull
public final TextView productListTv;

@NonNull
public final TextView productNameTv;

@NonNull
public final TextView productPriceTv;

@NonNull
public final RecyclerView similarProductsRv;

@NonNull
public final TextView textView12;

@NonNull
public final RelativeLayout topbarll;

/**
 * Many parameters share a type (several TextViews, LinearLayouts and CardViews), so swapping two
 * in the call from bind would still compile but bind the wrong widgets. The order here must match
 * that call exactly.
 */
private ActivityProductsDetailsBinding(@NonNull LinearLayout rootView,
@NonNull TextView addToCartBtn,
@NonNull CardView cardView5,
@NonNull LinearLayout cartItemsLayout,
@NonNull TextView checkOutBtn,
@NonNull RecyclerView chooseSizeRv,
@NonNull LinearLayout chooseVariantLy,
@NonNull CardView detailsBckBtn,
@NonNull CardView detailsFavBtn,
@NonNull ImageView detailsFavImg,
@NonNull LinearLayout idllPlusMinusButtons,
@NonNull TextView itemCountTv,
@NonNull LinearLayout linearLayout10,
@NonNull LinearLayout mainLayout,
@NonNull LinearLayout mainRootll,
@NonNull LinearLayout minusBtn,
@NonNull LinearLayout plusBtn,
@NonNull TextView productDescriptionTv,
@NonNull TextView productDiscountPriceTv,
@NonNull ImageView productImageIv,
@NonNull TextView productListTv,
@NonNull TextView productNameTv,
@NonNull TextView productPriceTv,
@NonNull RecyclerView similarProductsRv,
@NonNull TextView textView12,
@NonNull RelativeLayout topbarll) {
    this.rootView = rootView;
    this.addToCartBtn = addToCartBtn;
    this.cardView5 = cardView5;
    this.cartItemsLayout = cartItemsLayout;
    this.checkOutBtn = checkOutBtn;
    this.chooseSizeRv = chooseSizeRv;
    this.chooseVariantLy = chooseVariantLy;
    this.detailsBckBtn = detailsBckBtn;
    this.detailsFavBtn = detailsFavBtn;
    this.detailsFavImg = detailsFavImg;
    this.idllPlusMinusButtons = idllPlusMinusButtons;
    this.itemCountTv = itemCountTv;
    this.linearLayout10 = linearLayout10;
    this.mainLayout = mainLayout;
    this.mainRootll = mainRootll;
    this.minusBtn = minusBtn;
    this.plusBtn = plusBtn;
    this.productDescriptionTv = productDescriptionTv;
    this.productDiscountPriceTv = productDiscountPriceTv;
    this.productImageIv = productImageIv;
    this.productListTv = productListTv;
    this.productNameTv = productNameTv;
    this.productPriceTv = productPriceTv;
    this.similarProductsRv = similarProductsRv;
    this.textView12 = textView12;
    this.topbarll = topbarll;
}

@Override
@NonNull
public LinearLayout getRoot() {
    return rootView;
}

@NonNull
public static ActivityProductsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a parent and nothing is attached;
    // the caller decides where getRoot goes.
    return inflate(inflater, null, false);
}

@NonNull
public static ActivityProductsDetailsBinding inflate(@NonNull LayoutInflater inflater,
@Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns the layout's top view. With true it
    // would return parent, and bind would look up ids under the wrong view. When attachToParent is
    // set, attaching happens in the explicit addView step that follows.
    View root = inflater.inflate(R.layout.activity_products_details, parent, false);
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
}

@NonNull
public static ActivityProductsDetailsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, so the exception below can name it.
    int id;
    missingId: {
        // Each lookup searches below rootView for the id and yields null when it is absent. The
        // null check turns that into the break, so no field is ever left null.
        id = R.id.addToCartBtn;
        TextView addToCartBtn = ViewBindings.findChildViewById(rootView, id);
        if (addToCartBtn == null) {
            break missingId;
        }

        id = R.id.cardView5;
        CardView cardView5 = ViewBindings.findChildViewById(rootView, id);
        if (cardView5 == null) {
            break missingId;
        }

        id = R.id.cartItemsLayout;
        LinearLayout cartItemsLayout = ViewBindings.findChildViewById(rootView, id);
        if (cartItemsLayout == null) {
            break missingId;
        }

        id = R.id.checkOutBtn;
        TextView checkOutBtn = ViewBindings.findChildViewById(rootView, id);
        if (checkOutBtn == null) {
            break missingId;
        }

        id = R.id.chooseSizeRv;
        RecyclerView chooseSizeRv = ViewBindings.findChildViewById(rootView, id);
        if (chooseSizeRv == null) {
            break missingId;
        }

        id = R.id.chooseVariantLy;
        LinearLayout chooseVariantLy = ViewBindings.findChildViewById(rootView, id);
        if (chooseVariantLy == null) {
            break missingId;
        }

        id = R.id.detailsBckBtn;
        CardView detailsBckBtn = ViewBindings.findChildViewById(rootView, id);
        if (detailsBckBtn == null) {
            break missingId;
        }

        id = R.id.detailsFavBtn;
        CardView detailsFavBtn = ViewBindings.findChildViewById(rootView, id);
        if (detailsFavBtn == null) {
            break missingId;
        }

        id = R.id.detailsFavImg;
        ImageView detailsFavImg = ViewBindings.findChildViewById(rootView, id);
        if (detailsFavImg == null) {
            break missingId;
        }

        id = R.id.idllPlusMinusButtons;
        LinearLayout idllPlusMinusButtons = ViewBindings.findChildViewById(rootView, id);
        if (idllPlusMinusButtons == null) {
            break missingId;
        }

        id = R.id.itemCountTv;
        TextView itemCountTv = ViewBindings.findChildViewById(rootView, id);
        if (itemCountTv == null) {
            break missingId;
        }

        id = R.id.linearLayout10;
        LinearLayout linearLayout10 = ViewBindings.findChildViewById(rootView, id);
        if (linearLayout10 == null) {
            break missingId;
        }

        id = R.id.mainLayout;
        LinearLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
        if (mainLayout == null) {
            break missingId;
        }

        // The root is used as-is rather than looked up. Its place between mainLayout and minusBtn
        // only keeps the alphabetical order, and a root that is not a LinearLayout fails here with
        // ClassCastException.
        LinearLayout mainRootll = (LinearLayout) rootView;

        id = R.id.minusBtn;
        LinearLayout minusBtn = ViewBindings.findChildViewById(rootView, id);
        if (minusBtn == null) {
            break missingId;
        }

        id = R.id.plusBtn;
        // Order matters only for the error message: if both minusBtn and plusBtn are absent, the
        // exception names minusBtn, because it is checked first.
        LinearLayout plusBtn = ViewBindings.findChildViewById(rootView, id);
        if (plusBtn == null) {
            break missingId;
        }

        id = R.id.productDescriptionTv;
        TextView productDescriptionTv = ViewBindings.findChildViewById(rootView, id);
        if (productDescriptionTv == null) {
            break missingId;
        }

        id = R.id.productDiscountPriceTv;
        TextView productDiscountPriceTv = ViewBindings.findChildViewById(rootView, id);
        if (productDiscountPriceTv == null) {
            break missingId;
        }

        id = R.id.productImageIv;
        ImageView productImageIv = ViewBindings.findChildViewById(rootView, id);
        if (productImageIv == null) {
            break missingId;
        }

        id = R.id.productListTv;
        TextView productListTv = ViewBindings.findChildViewById(rootView, id);
        if (productListTv == null) {
            break missingId;
        }

        id = R.id.productNameTv;
        TextView productNameTv = ViewBindings.findChildViewById(rootView, id);
        if (productNameTv == null) {
            break missingId;
        }

        id = R.id.productPriceTv;
        TextView productPriceTv = ViewBindings.findChildViewById(rootView, id);
        if (productPriceTv == null) {
            break missingId;
        }

        id = R.id.similarProductsRv;
        RecyclerView similarProductsRv = ViewBindings.findChildViewById(rootView, id);
        if (similarProductsRv == null) {
            break missingId;
        }

        id = R.id.textView12;
        TextView textView12 = ViewBindings.findChildViewById(rootView, id);
        if (textView12 == null) {
            break missingId;
        }

        id = R.id.topbarll;
        // The last lookup; passing it means all twenty-four child views were found.
        RelativeLayout topbarll = ViewBindings.findChildViewById(rootView, id);
        if (topbarll == null) {
            break missingId;
        }

        // rootView is cast again for the private root field, so rootView and mainRootll refer to
        // the same object in the result.
        return new ActivityProductsDetailsBinding((LinearLayout) rootView, addToCartBtn,
                cardView5, cartItemsLayout, checkOutBtn, chooseSizeRv, chooseVariantLy,
                detailsBckBtn, detailsFavBtn, detailsFavImg, idllPlusMinusButtons, itemCountTv,
                linearLayout10, mainLayout, mainRootll, minusBtn, plusBtn, productDescriptionTv,
                productDiscountPriceTv, productImageIv, productListTv, productNameTv,
                productPriceTv, similarProductsRv, textView12, topbarll);
    }
    // id holds whichever lookup broke out, e.g. R.id.topbarll if only the top bar is absent.
    // getResourceName turns it into its package:type/name form, giving a message that points
    // straight at the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
