// Stand-in for the on-device image detector (its native models can't run here). Quality is scored
// for real from the picture's sharpness (0-100); outline and type matching need the models, so they
// give score -1, which the SDK's rules read as "not checked".
package detector;

import android.graphics.Bitmap;

import com.torsavex.wuxian.modelchecking.core.ocrCls;

public class Detector {
    private static final Detector INSTANCE = new Detector();

    public static Detector instance() {
        return INSTANCE;
    }

    public ScoreResult matchOutline(Bitmap bitmap, String carTypeId, int photoInd) {
        return notChecked("no outline model for car type " + carTypeId);
    }

    public ScoreResult matchType(int photoInd, Bitmap bitmap) {
        return notChecked("no type model");
    }

    public ScoreResult scoreQuality(Bitmap bitmap) {
        ScoreResult result = new ScoreResult();
        result.score = ocrCls.sharpness(bitmap);
        result.message = "sharpness";
        return result;
    }

    private static ScoreResult notChecked(String message) {
        ScoreResult result = new ScoreResult();
        result.score = -1;
        result.message = message;
        return result;
    }
}
