/*
 * Shows a list of images full screen in a swipeable pager, where a tap closes the screen and the
 * save button writes the current image as a JPEG. launch packs the list and the start index into
 * the intent; initEventAndData reads them back, installs the adapter, jumps to the index if it is
 * in range and keeps the "n/m" hint in step through a page listener. The pager pages and the save
 * path both go through load, which picks Glide's File or String source.
 */
package com.syvevel.ui.building.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.media.MediaScannerConnection;
import android.os.Environment;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.syvevel.R;
import com.syvevel.base.SimpleActivity;
import com.syvevel.util.ToastUtil;
import com.syvevel.widget.ViewPagerFixed;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

/**
 * Full-screen image pager with an "n/m" hint and a save button. The images are URL or path strings,
 * or Files; saved copies go to the app's external Pictures folder.
 */
public class PhotoViewActivity extends SimpleActivity {

    @BindView(R.id.viewPager)
    ViewPagerFixed mViewPager;
    @BindView(R.id.hint)
    TextView mTvHint;
    @BindView(R.id.save)
    TextView mTvSave;

    /**
     * The wildcard type lets one field hold either a String list or a File list; it starts empty
     * so every method works without the intent extra.
     */
    private ArrayList<?> mImages = new ArrayList<>();

    /**
     * One method for both kinds of list: ArrayList<String> and ArrayList<File> erase to the same
     * type, so they cannot be two overloads.
     */
    public static void launch(Context context, ArrayList<?> images, int position) {
        Intent intent = new Intent(context, PhotoViewActivity.class);
        // The list is passed as a Serializable, so each element must be serializable too; String
        // and File both are.
        intent.putExtra("images", images);
        intent.putExtra("position", position);
        context.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_photo_view;
    }

    @Override
    protected void initEventAndData() {
        Object images = getIntent().getSerializableExtra("images");
        // A missing extra yields null, which fails the instanceof check and leaves the list empty,
        // so the pager shows nothing and the hint stays blank.
        if (images instanceof ArrayList) {
            mImages = (ArrayList<?>) images;
        }
        int position = getIntent().getIntExtra("position", 0);

        mViewPager.setAdapter(new PhotoPagerAdapter());
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateHint(position);
            }
        });
        // An out-of-range index, such as 7 for a five-image list, is ignored and the pager stays
        // on page 0.
        if (position >= 0 && position < mImages.size()) {
            mViewPager.setCurrentItem(position, false);
        }
        // The listener only reports page changes, and starting on index 0 changes nothing, so
        // without this call the first hint would stay empty.
        updateHint(mViewPager.getCurrentItem());
    }

    private void updateHint(int position) {
        // The hint is one-based: index 2 of 5 reads "3/5", and an empty list shows nothing.
        mTvHint.setText(mImages.isEmpty() ? "" : (position + 1) + "/" + mImages.size());
    }

    private DrawableTypeRequest<?> load(Object image) {
        if (image instanceof File) {
            return Glide.with(mContext).load((File) image);
        }
        return Glide.with(mContext).load(String.valueOf(image));
    }

    @OnClick(R.id.save)
    public void save() {
        // With no images there is nothing at the current index, so returning here avoids an
        // out-of-bounds get.
        if (mImages.isEmpty()) {
            return;
        }
        // The current image is requested again as a Bitmap, and the result arrives asynchronously;
        // a failed load ends in a toast and no file is written.
        load(mImages.get(mViewPager.getCurrentItem())).asBitmap().into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                saveBitmap(resource);
            }

            @Override
            public void onLoadFailed(Exception e, Drawable errorDrawable) {
                ToastUtil.showToast("保存失败");
            }
        });
    }

    private void saveBitmap(Bitmap bitmap) {
        // getExternalFilesDir returns null when shared storage is unavailable, so the fallback is
        // a Pictures folder in internal storage.
        File dir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = new File(getFilesDir(), Environment.DIRECTORY_PICTURES);
        }
        if (!dir.exists() && !dir.mkdirs()) {
            ToastUtil.showToast("保存失败");
            return;
        }
        // The millisecond timestamp gives each save its own file name.
        File file = new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(file);
            // JPEG has no alpha channel, so any transparency in the bitmap is lost; quality 100
            // keeps as much detail as the format allows.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
            // The media scanner indexes the new file so gallery apps can list it.
            MediaScannerConnection.scanFile(this, new String[]{file.getAbsolutePath()}, null, null);
            ToastUtil.showToast("图片已保存至" + file.getAbsolutePath());
        } catch (IOException e) {
            ToastUtil.showToast("保存失败");
        } finally {
            // Closing in finally releases the file on both success and failure; a close error is
            // ignored because the result has already been shown.
            if (out != null) {
                try {
                    out.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    private class PhotoPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return mImages.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the ImageView itself as the page key, so an identity check
            // is enough.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ImageView imageView = new ImageView(container.getContext());
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
            container.addView(imageView, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            // dontAnimate skips the fade-in, and an image that fails to load shows img_error
            // instead.
            load(mImages.get(position)).error(R.drawable.img_error).dontAnimate().into(imageView);
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
