/*
 * Drives ShopInfoActivity against the stub server. It covers showing the shop, editing name and
 * description through EditInfoActivity, replacing the three images through
 * MultiImageSelectorActivity and the system picker, and the error toasts. Every test must call
 * start, because tearDown stops the server it sets. edit and pick follow the real intents and
 * results, so the screens' request and result handling is exercised end to end.
 */
package com.valrerel.yuntishop.ui.mine.baseinfo;

import static android.app.Activity.RESULT_CANCELED;
import static android.app.Activity.RESULT_OK;
import static android.os.Looper.getMainLooper;
import static com.valrerel.yuntishop.ServerSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.valrerel.common.imageselector.MultiImageSelectorActivity;
import com.valrerel.yuntishop.R;
import com.valrerel.yuntishop.ServerSupport;
import com.valrerel.yuntishop.common.BaseApp;
import com.valrerel.yuntishop.entity.Member;
import com.valrerel.yuntishop.stub.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowBitmapFactory;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.net.URL;

@RunWith(RobolectricTestRunner.class)
public class ShopInfoActivityTest {
    /**
     * Set by start; tearDown expects it non-null.
     */
    private StubServer server;
    private ShopInfoActivity activity;

    @Before
    public void setUp() {
        // like a device: an empty file is no image
        ShadowBitmapFactory.setAllowInvalidImageData(false);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void showsShopNameDescriptionAndImages() throws Exception {
        start(1);
        // These texts are member 1's shop fields in the stub data.
        assertEquals("云梯小店", ((TextView) activity.findViewById(R.id.shop_name)).getText().toString());
        assertEquals("精选好物，天天上新", ((TextView) activity.findViewById(R.id.shop_desc)).getText().toString());
        // the colours of stubs/images/shop_logo.png, shop_image.png and qrcode.png
        waitFor(() -> color(R.id.shop_logo) == 0xff1e90ff && color(R.id.shop_welcome_logo) == 0xff2e8b57
                && color(R.id.shop_wechat_logo) == 0xff282828);
    }

    @Test
    public void editsNameAndDescription() throws Exception {
        start(1);
        // A snapshot of the stored member, used to prove only the two edited strings changed.
        String before = server.memberJson(1);
        String[] old = {"云梯小店", "精选好物，天天上新"};
        int[] texts = {R.id.shop_name, R.id.shop_desc};
        // Type 1 is the name row and type 2 the description row; the editor receives the type as
        // an extra.
        for (int type = 1; type <= 2; type++) {
            EditInfoActivity edit = edit(type == 1 ? R.id.menu_shop_name : R.id.menu_shop_desc);
            assertEquals(type, edit.getIntent().getIntExtra("type", 0));
            EditText field = edit.findViewById(R.id.edit_info);
            assertEquals(old[type - 1], field.getText().toString());
            field.setText("新" + type);
            // rightTxt saves; the editor finishing is the sign the save went through.
            edit.findViewById(R.id.rightTxt).performClick();
            waitFor(edit::isFinishing);
            assertEquals("新" + type, ((TextView) activity.findViewById(texts[type - 1])).getText().toString());
        }
        // The stub's record differs from the snapshot only by the two new strings.
        assertEquals(before.replace(old[0], "新1").replace(old[1], "新2"), server.memberJson(1));
        BaseApp.getInstance().setMember(null);
        // With the in-memory member cleared, getMember must still yield a member whose JSON equals
        // the server's record.
        assertEquals(server.memberJson(1), new Gson().toJson(BaseApp.getInstance().getMember()));
    }

    @Test
    public void changesTheThreeImages() throws Exception {
        start(2);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // A 1000 by 1000 PNG is served under a content uri, so the picked image is read through
        // the content resolver.
        Bitmap.createBitmap(1000, 1000, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        Uri picked = Uri.parse("content://media/big.png");
        shadowOf(activity.getContentResolver()).registerInputStreamSupplier(picked, () -> new ByteArrayInputStream(png.toByteArray()));
        int[] rows = {R.id.menu_shop_logo, R.id.menu_shop_welcome_logo, R.id.menu_shop_wechat};
        int[] views = {R.id.shop_logo, R.id.shop_welcome_logo, R.id.shop_wechat_logo};
        // Shown widths expected for the logo, welcome image and QR code.
        int[] sizes = {100, 150, 100};
        for (int i = 0; i < 3; i++) {
            int view = views[i], size = sizes[i];
            pick(rows[i], picked);
            // Each image must appear at its width before the next pick starts.
            waitFor(() -> width(view) == size);
        }
        Member saved = new Gson().fromJson(server.memberJson(2), Member.class);
        // Uploads are numbered in pick order: logo 1, shop image 2, QR code 3.
        assertTrue(saved.getShopLogo().endsWith("/upload-1.jpg"));
        assertTrue(saved.getShopImage().endsWith("/upload-2.jpg"));
        assertTrue(saved.getTwoCode().endsWith("/upload-3.jpg"));
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // inJustDecodeBounds reads only the header: the uploaded logo is a 500-pixel-wide JPEG
        // made from the 1000-pixel PNG.
        BitmapFactory.decodeStream(new URL(saved.getShopLogo()).openStream(), null, options);
        assertEquals(500, options.outWidth);
        assertEquals("image/jpeg", options.outMimeType);
        BaseApp.getInstance().setMember(null);
        assertEquals(server.memberJson(2), new Gson().toJson(BaseApp.getInstance().getMember()));
    }

    @Test
    public void showsErrorsAndKeepsTheMember() throws Exception {
        start(2);
        String member = server.memberJson(2);
        // A cancelled pick shows no toast and leaves the logo empty.
        pick(R.id.menu_shop_logo, null);
        assertNull(ShadowToast.getTextOfLatestToast());
        assertNull(((ImageView) activity.findViewById(R.id.shop_logo)).getDrawable());
        // An empty file fails to decode (see setUp), which shows 图片为空.
        pick(R.id.menu_shop_logo, Uri.fromFile(File.createTempFile("empty", ".png")));
        waitFor(() -> "图片为空".equals(ShadowToast.getTextOfLatestToast()));
        // Id 9 is not in the stub, so saving shows 会员不存在, the editor stays open and member 2's
        // record is unchanged.
        ServerSupport.signIn("{\"id\":9}");
        EditInfoActivity edit = edit(R.id.menu_shop_name);
        edit.findViewById(R.id.rightTxt).performClick();
        waitFor(() -> "会员不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(edit.isFinishing());
        assertEquals(member, server.memberJson(2));
        // With the server stopped, the upload fails with 网络错误, yet the picked image still appears,
        // 130 pixels wide.
        server.stop();
        pick(R.id.menu_shop_wechat, Uri.fromFile(new File("stubs/images/logo.png")));
        waitFor(() -> "网络错误".equals(ShadowToast.getTextOfLatestToast()));
        waitFor(() -> width(R.id.shop_wechat_logo) == 130);
    }

    private void start(int member) {
        server = ServerSupport.startSignedIn(member);
        activity = Robolectric.buildActivity(ShopInfoActivity.class).setup().get();
    }

    private EditInfoActivity edit(int row) {
        // Runs queued main-thread work first, so the tap acts on a settled screen.
        shadowOf(getMainLooper()).idle();
        activity.findViewById(row).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(EditInfoActivity.class.getName(), intent.getComponent().getClassName());
        // Built from the intent, so the editor gets its type and the current text.
        return Robolectric.buildActivity(EditInfoActivity.class, intent).setup().get();
    }

    /** Picks through the real selector; the system picker answers with the uri, or cancels for null. */
    private void pick(int row, Uri uri) {
        shadowOf(getMainLooper()).idle();
        activity.findViewById(row).performClick();
        // The request intent is kept so the selector's result can be routed back as the reply to
        // it.
        Intent intent = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(MultiImageSelectorActivity.class.getName(), intent.getComponent().getClassName());
        ShadowActivity selector = shadowOf(Robolectric.buildActivity(MultiImageSelectorActivity.class, intent).setup().get());
        // The selector itself asks the system picker, with ACTION_GET_CONTENT.
        Intent system = selector.getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, system.getAction());
        // A null uri becomes RESULT_CANCELED; otherwise RESULT_OK carries the uri as data.
        selector.receiveResult(system, uri == null ? RESULT_CANCELED : RESULT_OK, new Intent().setData(uri));
        // Hands the selector's result code and intent back to ShopInfoActivity as the reply to its
        // request.
        shadowOf(activity).receiveResult(intent, selector.getResultCode(), selector.getResultIntent());
    }

    private Bitmap bitmap(int id) {
        Drawable image = ((ImageView) activity.findViewById(id)).getDrawable();
        // Anything but a BitmapDrawable, including no drawable, counts as no bitmap.
        return image instanceof BitmapDrawable ? ((BitmapDrawable) image).getBitmap() : null;
    }

    private int width(int id) {
        // 0 while nothing is shown, so waitFor keeps polling.
        return bitmap(id) == null ? 0 : bitmap(id).getWidth();
    }

    /** The colour of the image as loaded, before Picasso resized it. */
    private int color(int id) {
        // 0 while nothing is shown; expected values are full ARGB with alpha ff.
        return bitmap(id) == null ? 0 : shadowOf(bitmap(id)).getCreatedFromBitmap().getPixel(0, 0);
    }
}
