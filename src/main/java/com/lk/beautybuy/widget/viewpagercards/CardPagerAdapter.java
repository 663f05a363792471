/*
 * Serves a ViewPager one rounded card per image URL, each card holding a single image view that
 * the app's Glide loader fills. setData copies the URLs and sizes a parallel list of card slots
 * filled with nulls. instantiateItem puts a card into its slot and destroyItem empties it, so
 * getCardViewAt returns a card only while that page is attached. setPrimaryItem records the front
 * card, which getPosterView reads. The base elevation and the per-position lookup let a page
 * listener in the same package change shadows as the pager scrolls.
 */
package com.lk.beautybuy.widget.viewpagercards;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v7.widget.CardView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.lk.beautybuy.utils.glide.GlideImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * 海报卡片的 ViewPager Adapter：每页一张圆角卡片，显示一张海报图片
 */
public class CardPagerAdapter extends PagerAdapter {

    private final Context context;
    private final float baseElevation;
    private final List<String> images = new ArrayList<>();
    private final List<CardView> cards = new ArrayList<>();
    private CardView currentCard;

    public CardPagerAdapter(Context context) {
        this.context = context;
        // The base elevation is 4 dp in pixels. For example, density 2 gives 8 px.
        this.baseElevation = 4 * context.getResources().getDisplayMetrics().density;
    }

    /**
     * Replaces the poster image URLs; null clears them.
     */
    public void setData(List<String> images) {
        this.images.clear();
        // Cards are cleared together with images so that list indices stay aligned. The null
        // padding below gives one slot per URL, so the later set(position) stays in range.
        this.cards.clear();
        if (images != null) {
            this.images.addAll(images);
            for (int i = 0; i < images.size(); i++) {
                cards.add(null);
            }
        }
        // Because getItemPosition always answers POSITION_NONE, this notification makes the pager
        // destroy and rebuild every page.
        notifyDataSetChanged();
    }

    /**
     * The poster image on the page in front; null before any page is shown.
     */
    public View getPosterView() {
        return currentCard == null ? null : currentCard.getChildAt(0);
    }

    float getBaseElevation() {
        return baseElevation;
    }

    CardView getCardViewAt(int position) {
        // Out-of-range positions give null instead of throwing. This covers a caller asking for
        // the page after the last one while scrolling.
        return position >= 0 && position < cards.size() ? cards.get(position) : null;
    }

    @Override
    public int getCount() {
        return images.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        CardView card = new CardView(context);
        card.setRadius(8 * context.getResources().getDisplayMetrics().density);
        card.setCardElevation(baseElevation);
        // With compat padding on, the card reserves room for its largest shadow. That shadow is
        // the base elevation times the transformer's factor: 8 px × 4 = 32 px in the example
        // above.
        card.setMaxCardElevation(baseElevation * ShadowTransformer.MAX_ELEVATION_FACTOR);
        card.setUseCompatPadding(true);
        ImageView poster = new ImageView(context);
        poster.setScaleType(ImageView.ScaleType.FIT_CENTER);
        card.addView(poster, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        GlideImageLoader.loadImage(context, images.get(position), poster);
        container.addView(card);
        // This relies on setData having sized the list. Without that, set would throw
        // IndexOutOfBoundsException.
        cards.set(position, card);
        return card;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
        // The slot is cleared only if it still holds this very card. After setData the list may be
        // shorter, or a new card may already sit at this position.
        if (position < cards.size() && cards.get(position) == object) {
            cards.set(position, null);
        }
        if (currentCard == object) {
            currentCard = null;
        }
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        super.setPrimaryItem(container, position, object);
        // Each primary change replaces the front card. destroyItem clears it again if that card is
        // removed.
        currentCard = (CardView) object;
    }
}
