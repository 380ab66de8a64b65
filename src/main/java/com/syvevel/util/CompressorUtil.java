/*
 * Compresses a batch of image files off the main thread and reports them once, in input order,
 * through CompressorListener. compressImage resets shared static state and starts one asynchronous
 * compression per file. Each result is stored by path, and the result that completes the set
 * builds finalList in mOriginalFileList's order. A call counter makes results from an earlier
 * batch drop out once a newer call has started.
 */
package com.syvevel.util;

import android.content.Context;
import android.util.Log;

import id.zelory.compressor.Compressor;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 图片压缩工具类
 *
 */
public class CompressorUtil {

    public interface CompressorListener {
        void onCompressSuccess(ArrayList<File> fileslist);
    }


    /**
     * Maps an original file's path to its compressed result; this map's size reaching the input
     * count is the only completion signal.
     */
    private static final Map<String, File> compressedFiles = new HashMap<>();

    private static ArrayList<File> mOriginalFileList = new ArrayList<>();
    /**
     * Handed to the listener as is, so the next compressImage call clears the very list a listener
     * received.
     */
    private static ArrayList<File> finalList = new ArrayList<>();

    /**
     * Identifies the latest call. Results from earlier calls are ignored.
     */
    private static final AtomicInteger sCallId = new AtomicInteger();


    /**
     * 压缩图片
     *
     * @param Context              Context
     * @param originalFileList     List<File>
     * @param compressorListener   压缩回调
     */
    public static void compressImage(final Context Context, ArrayList<File> originalFileList, final CompressorListener compressorListener) {
        // Taking a new id before clearing the shared collections means callbacks from any earlier
        // batch see a mismatch and stop, so they cannot write into this batch's map.
        final int callId = sCallId.incrementAndGet();
        finalList.clear();
        compressedFiles.clear();
        mOriginalFileList.clear();
        if (originalFileList != null) {
            mOriginalFileList.addAll(originalFileList);
        }
        final Compressor compressor = new Compressor(Context);
        if (originalFileList == null) {
            ToastUtil.showToast("Please choose an image!");
        } else {
            // An empty list starts no work, so the listener is never called. Two entries with the
            // same path share one map key, so the map stays smaller than the list and the size
            // check below is not met.
            for (final File originalFile : originalFileList) {
                compressor
                        .compressToFileAsFlowable(originalFile)
                        .onErrorReturnItem(originalFile)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                new Consumer<File>() {
                                    @Override
                                    public void accept(File compressedFile) throws Exception {
                                        if (callId != sCallId.get()) {
                                            return;
                                        }
                                        compressedFiles.put(originalFile.getPath(), compressedFile);
                                        // Example: with inputs A and B, if B finishes first the
                                        // map holds 1 of 2 entries and nothing happens; when A
                                        // finishes the size is 2 and finalList becomes [A', B'] in
                                        // input order.
                                        if (compressedFiles.size() == mOriginalFileList.size()) {
                                            for (int i = 0; i < mOriginalFileList.size(); i++) {
                                                String imgPath = mOriginalFileList.get(i).getPath();
                                                File imgfile = compressedFiles.get(imgPath);

                                                finalList.add(imgfile);
                                            Log.e("压缩后" +i, com.syvevel.util.CompressorUtil.getReadableFileSize(imgfile.length()));
                                            }
                                            if (compressorListener != null) {
                                                compressorListener.onCompressSuccess(finalList);
                                            }
                                        }
                                    }
                                }, new Consumer<Throwable>() {
                                    // A file that fails to compress is delivered uncompressed,
                                    // so the count check above still passes.
                                    @Override
                                    public void accept(Throwable throwable) throws Exception {
                                        //这里可能会出错
                                    }
                                });
            }
        }
    }


    public static String getReadableFileSize(long size) {
        if (size <= 0) {
            return "0";
        }
        final String[] units = new String[]{"B", "KB", "MB", "GB", "TB"};
        // digitGroups is the whole number of 1024 powers in size. For 1536,
        // log10(1536)/log10(1024) is about 1.06, giving group 1, and 1536/1024 = 1.5 gives "1.5
        // KB". The units array covers groups 0 to 4.
        int digitGroups = (int) (Math.log10(size) / Math.log10(1024));
        return new DecimalFormat("#,##0.#").format(size / Math.pow(1024, digitGroups)) + " " + units[digitGroups];
    }

}
