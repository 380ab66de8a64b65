/*
 * Shows two horizontal image lists, one for invoice image paths and one for scene image paths,
 * both passed in through the launching Intent. launch stores the two lists under extra keys that
 * initEventAndData reads back, so the keys must match on both sides. Tapping an item opens
 * PhotoViewActivity with that row's whole list and the tapped index. The close icon finishes the
 * activity.
 */
package com.syvevel.ui.scene.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.syvevel.R;
import com.syvevel.base.SimpleActivity;
import com.syvevel.ui.building.activity.PhotoViewActivity;
import com.syvevel.ui.scene.adapter.OilApplyDataAdapter;
import com.syvevel.widget.Recyclerview4ScrollView;

import java.util.ArrayList;

public class CheckRewardApplyDataActivity extends SimpleActivity {
    private OilApplyDataAdapter mInvoiceAdapter;
    private OilApplyDataAdapter mTakePhotoAdapter;

    public static void launch(Context mContext, ArrayList<String> invoiceImages, ArrayList<String> sceneImages) {
        Intent intent = new Intent(mContext, CheckRewardApplyDataActivity.class);
        // These keys are read back in initEventAndData; renaming only one side leaves that list
        // null when it is read.
        intent.putExtra("invoiceimages", invoiceImages);
        intent.putExtra("sceneimages", sceneImages);
        mContext.startActivity(intent);
    }

    @BindView(R.id.iv_actionbar_close)
    ImageView mActionbarCloseIv;
    @BindView(R.id.tv_actionbar_title)
    TextView mActionbarTitleTv;
    @BindView(R.id.rv_invoice)
    Recyclerview4ScrollView mRvInvoice;
    @BindView(R.id.rv_take_photo)
    Recyclerview4ScrollView mRvTakePhoto;

    @Override
    protected int getLayout() {
        return R.layout.activity_check_reward_apply_data;
    }

    @Override
    protected void initEventAndData() {
        mActionbarCloseIv.setImageResource(R.mipmap.arrow_black);
        mActionbarTitleTv.setText("油补申请资料");

        //发票照片
        final ArrayList<String> invoiceImageList = getIntent().getStringArrayListExtra("invoiceimages");
        final ArrayList<String> sceneImageList = getIntent().getStringArrayListExtra("sceneimages");
        // Each RecyclerView gets its own LayoutManager instance, because RecyclerView rejects a
        // LayoutManager that is already attached to another RecyclerView.
        LinearLayoutManager invoiceLayoutManager = new LinearLayoutManager(this);
        //设置布局管理器
        invoiceLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRvInvoice.setLayoutManager(invoiceLayoutManager);
        //设置Adapter
        mInvoiceAdapter = new OilApplyDataAdapter(invoiceImageList);
        mRvInvoice.setAdapter(mInvoiceAdapter);

        mInvoiceAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The viewer gets the same list this row displays, so the adapter position indexes
                // the right image; tapping the third invoice passes index 2 with the invoice list.
                PhotoViewActivity.launch(mContext, invoiceImageList, position);
            }
        });

        //现场照片
        LinearLayoutManager takePhotoLayoutManager = new LinearLayoutManager(this);
        takePhotoLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRvTakePhoto.setLayoutManager(takePhotoLayoutManager);
        mTakePhotoAdapter = new OilApplyDataAdapter(sceneImageList);
        mRvTakePhoto.setAdapter(mTakePhotoAdapter);

        mTakePhotoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                // Uses the scene list rather than the invoice list, so the index matches this
                // row's adapter.
                PhotoViewActivity.launch(mContext, sceneImageList, i);
            }
        });
    }

    /**
     * The binding class routes clicks on the close icon here through its debounced listener.
     */
    @OnClick(R.id.iv_actionbar_close)
    public void close() {
        finish();
    }
}
