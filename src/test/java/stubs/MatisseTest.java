package stubs;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;

import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class MatisseTest {

    // 打开系统的图片选择，带上调用方的请求码
    @Test
    public void forResultOpensTheSystemImagePicker() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Matisse.from(activity).choose(MimeType.ofImage()).maxSelectable(3).forResult(244);
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(244, started.requestCode);
        assertEquals(Intent.ACTION_GET_CONTENT, started.intent.getAction());
        assertEquals("image/*", started.intent.getType());
        assertEquals(true, started.intent.getBooleanExtra(Intent.EXTRA_ALLOW_MULTIPLE, false));
    }

    // 单选结果在 getData()，多选结果在 ClipData
    @Test
    public void obtainResultReadsTheChosenUris() {
        Uri a = Uri.parse("content://media/external/images/media/1");
        Uri b = Uri.parse("content://media/external/images/media/2");
        assertEquals(Arrays.asList(a), Matisse.obtainResult(new Intent().setData(a)));

        ClipData clipData = ClipData.newRawUri(null, a);
        clipData.addItem(new ClipData.Item(b));
        Intent multiple = new Intent();
        multiple.setClipData(clipData);
        assertEquals(Arrays.asList(a, b), Matisse.obtainResult(multiple));
    }
}
