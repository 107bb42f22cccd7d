/*
 * Holds typed references to the views of the related_products_botton_sheet layout, whose root is a
 * LinearLayout containing card views, image and text views, nested linear layouts, a
 * RelativeLayout and a RecyclerView. Callers obtain an instance from either inflate overload,
 * which inflates the layout and passes its root to bind, or from bind on a view already holding
 * this layout. bind checks twenty-one children by id in a fixed order and creates the binding only
 * after every one is found. mainRootll is filled from the root itself, so it and getRoot return
 * the same object. Nothing here sets listeners, text or adapters; callers configure the views
 * through the public fields.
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

public final class RelatedProductsBottonSheetBinding implements ViewBinding {
    /**
     * The top-level view, returned by getRoot as a LinearLayout; the same object is also exposed
     * as mainRootll.
     */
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

    /**
     * Only the RecyclerView reference is stored. This class sets no adapter or layout manager on
     * it, so the caller has to provide both before it can show items.
     */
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

    /**
     * Not looked up by id. bind assigns the root itself here, so this field and getRoot return the
     * same object.
     */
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
    public final TextView productNameTv;

    @NonNull
    public final TextView productPriceTv;

    @NonNull
    public final TextView textView12;

    @NonNull
    public final RelativeLayout topbarll;

    /**
     * Private, so the only way to build an instance is through bind, which passes in views already
     * checked for null; the constructor only stores them.
     */
    private RelatedProductsBottonSheetBinding(@NonNull LinearLayout rootView,
            @NonNull TextView addToCartBtn, @NonNull CardView cardView5,
            @NonNull LinearLayout cartItemsLayout, @NonNull TextView checkOutBtn,
            @NonNull RecyclerView chooseSizeRv, @NonNull LinearLayout chooseVariantLy,
            @NonNull CardView detailsBckBtn, @NonNull CardView detailsFavBtn,
            @NonNull ImageView detailsFavImg, @NonNull LinearLayout idllPlusMinusButtons,
            @NonNull TextView itemCountTv, @NonNull LinearLayout linearLayout10,
            @NonNull LinearLayout mainRootll, @NonNull LinearLayout minusBtn,
            @NonNull LinearLayout plusBtn, @NonNull TextView productDescriptionTv,
            @NonNull TextView productDiscountPriceTv, @NonNull ImageView productImageIv,
            @NonNull TextView productNameTv, @NonNull TextView productPriceTv,
            @NonNull TextView textView12, @NonNull RelativeLayout topbarll) {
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
        this.mainRootll = mainRootll;
        this.minusBtn = minusBtn;
        this.plusBtn = plusBtn;
        this.productDescriptionTv = productDescriptionTv;
        this.productDiscountPriceTv = productDiscountPriceTv;
        this.productImageIv = productImageIv;
        this.productNameTv = productNameTv;
        this.productPriceTv = productPriceTv;
        this.textView12 = textView12;
        this.topbarll = topbarll;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's declared layout parameters are not resolved against a
     * container. This suits content that is set into a container later by the caller.
     */
    @NonNull
    public static RelatedProductsBottonSheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RelatedProductsBottonSheetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false is always passed for attaching so that inflate returns the new root rather than
        // the parent, which is what bind has to search. Passing parent still lets the root's
        // layout parameters be generated for that container.
        View root = inflater.inflate(R.layout.related_products_botton_sheet, parent, false);
        if (attachToParent) {
            // Attaching is done here by hand. attachToParent true with a null parent fails at this
            // call.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Stops at the first missing child and reports only that one. For example, if checkOutBtn is
     * absent, the three earlier lookups succeed and id is left as R.id.checkOutBtn. The break
     * skips the return, and the exception names checkOutBtn even if later ids such as topbarll are
     * also missing.
     */
    @NonNull
    public static RelatedProductsBottonSheetBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // Labeled block: each failed lookup breaks out of it, so the return at its end is reached
        // only when all lookups succeeded.
        missingId: {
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

            // The root is cast here instead of being looked up, and it gets no null check. If bind
            // is given a root that is not a LinearLayout, this throws ClassCastException before
            // the remaining lookups run.
            LinearLayout mainRootll = (LinearLayout) rootView;

            id = R.id.minusBtn;
            LinearLayout minusBtn = ViewBindings.findChildViewById(rootView, id);
            if (minusBtn == null) {
                break missingId;
            }

            id = R.id.plusBtn;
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

            id = R.id.textView12;
            TextView textView12 = ViewBindings.findChildViewById(rootView, id);
            if (textView12 == null) {
                break missingId;
            }

            id = R.id.topbarll;
            RelativeLayout topbarll = ViewBindings.findChildViewById(rootView, id);
            if (topbarll == null) {
                break missingId;
            }

            // The root is cast again for the private rootView field. Both this argument and
            // mainRootll are the same view, so getRoot and mainRootll always agree.
            return new RelatedProductsBottonSheetBinding((LinearLayout) rootView, addToCartBtn,
                    cardView5, cartItemsLayout, checkOutBtn, chooseSizeRv, chooseVariantLy,
                    detailsBckBtn, detailsFavBtn, detailsFavImg, idllPlusMinusButtons, itemCountTv,
                    linearLayout10, mainRootll, minusBtn, plusBtn, productDescriptionTv,
                    productDiscountPriceTv, productImageIv, productNameTv, productPriceTv,
                    textView12, topbarll);
        }
        // Converts the numeric id into its resource name, for example
        // "com.daldetro.GMart:id/topbarll", so the message names the element.
        String missingId = rootView.getResources().getResourceName(id);
        // Reached only through a break, so id holds the first lookup that returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
