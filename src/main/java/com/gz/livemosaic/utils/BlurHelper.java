/*
 * Blurs chosen rectangles of a texture, or everything outside other rectangles, with a Gaussian
 * blur run as two GPU passes along different pairs of directions. init sizes two framebuffers and
 * precomputes shader source tails from the kernel weights, and setLimitPosition supplies the two
 * rectangle lists. handleMosaic flattens the lists into float arrays; for each pass it builds a
 * program whose uniform array sizes match the rectangle counts, draws a full-screen quad and
 * returns the target framebuffer's texture. The two framebuffers alternate as targets so the
 * second pass reads what the first wrote. Every GL call needs a current GL context on the calling
 * thread, and init must run before handleMosaic.
 */
package com.gz.livemosaic.utils;

import android.graphics.RectF;
import android.opengl.GLES20;
import android.text.TextUtils;
import android.util.Pair;
import android.widget.ImageView;

import com.gz.livemosaic.basic.FrameBuffer;
import com.gz.livemosaic.model.DetectResultModel;
import com.gz.livemosaic.render.opengl.OpenGlUtils;
import com.gz.livemosaic.render.opengl.Program;
import com.gz.livemosaic.render.opengl.Rotation;

import common.ListUtils;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * One instance owns two framebuffers and one GL program at a time, and that program is deleted and
 * recreated on every pass.
 */
public class BlurHelper {

    private static final String TAG = "BlurHelper";
    public static final int TYPE_BLUR_INNER = 1;
    public static final int TYPE_BLUR_EXTRA = 2;
    /**
     * Rectangles whose inside is blurred; each resultRect is read as left, top, right, bottom and
     * compared with the shader's textureCoordinate.
     */
    private CopyOnWriteArrayList<DetectResultModel.DetectRectModel> mPosList = new CopyOnWriteArrayList<>();
    /**
     * Rectangles whose inside stays sharp; when this list is non-empty, texels outside every one
     * of them are blurred.
     */
    private CopyOnWriteArrayList<DetectResultModel.DetectRectModel> mReversePosList = new CopyOnWriteArrayList<>();
    /**
     * Target of passes with an even flag; its texture is what the public handleMosaic returns
     * after both passes.
     */
    private FrameBuffer mFrameBuffer1;
    /**
     * Target of passes with an odd flag, so the first pass writes here and the second pass samples
     * it.
     */
    private FrameBuffer mFrameBuffer2;
    private Program mProgram;
    /**
     * Built with direction flag 1 (diagonal steps) but selected by passes whose flag is even.
     */
    private String mFirstVertexShader;
    /**
     * Built with direction flag 2 (horizontal and vertical steps) and selected by passes whose
     * flag is odd.
     */
    private String mSecondVertexShader;
    /**
     * Tail used when both lists are non-empty; each of the three tails closes exactly the branches
     * opened by its matching head builder.
     */
    private String mFragmentShaderEnd;
    private String mInnerFragmentShaderEnd;
    private String mExtraFragmentShaderEnd;
    private int mWidth;
    private int mHeight;
    private int mBlurRadius;
    /**
     * Starts at 0, the int default, and GL silently ignores glDeleteProgram(0), so the first
     * delete in handleMosaic does nothing.
     */
    private int mProgramId;
    /**
     * Passed to getRadius as its sigma; the value 5 yields a kernel radius of 12.
     */
    private static final int RADIUS = 5;
    /**
     * Sigma for the Gaussian weights themselves, while RADIUS only decides how many taps there
     * are.
     */
    private static final int SIGMA = 10;

    // Convert sigma to kernel radius
    private int getRadius(int sigma){
        // The radius solves the Gaussian density for the distance where it falls to 0.00390625.
        // For sigma 5: s = 25, sqrt(2π·25) ≈ 12.53, times 0.00390625 ≈ 0.049, ln ≈ -3.017,
        // sqrt(50·3.017) ≈ 12.28, floor 12.
        int radius = 0;
        // A sigma below 1 gives radius 0, which later produces a single centre tap of weight 1, an
        // unblurred copy.
        if(sigma >= 1){
            double s = Math.pow(sigma, 2);
            // For sigma above about 102 the logarithm's argument reaches 1, the square root yields
            // 0 or NaN and the cast gives 0.
            radius = (int) Math.floor(Math.sqrt(-2.0 * s * Math.log(0.00390625f*Math.sqrt(2 * Math.PI * s))));
            // Rounds an odd radius up to even, e.g. 11 to 12; the shader builders read weights in
            // pairs up to index radius, which stays inside the array only for an even radius.
            radius += radius % 2;
        }
        return radius;
    }

    //get Gaussian's weights according to radius and sigma
    private float[] getStandardWeights(int radius, int sigma){
        // One weight per distance 0..radius; only one side is stored because the kernel is
        // symmetric.
        float[] standardWeights = new float[radius + 1];
        float sum = 0;
        for (int i = 0; i < standardWeights.length; i++) {
            float weight = (float) (1.0 / Math.sqrt(2 * Math.PI * Math.pow(sigma, 2)) * Math.exp(-Math.pow(i,2) / (2 * Math.pow(sigma, 2))));
            standardWeights[i] = weight;
            // The centre counts once and every other distance twice, for its + and - sample, so
            // after dividing w[0] + 2·(w[1]+…+w[radius]) = 1 and the blur keeps overall
            // brightness. With radius 12 and sigma 10 the centre weight ends near 0.051.
            if(i == 0){
                sum += weight;
            }else{
                sum += (weight*2);
            }
        }
        for (int i = 0; i < standardWeights.length; i++) {
            standardWeights[i] = standardWeights[i] / sum;
        }
        return standardWeights;
    }

    private int getTarget(){
        // Every texture in this class is bound and sampled as GL_TEXTURE_2D.
        return GLES20.GL_TEXTURE_2D;
    }


    /**
     * Blurs the regions given by the position lists in two passes.
     * @param textureId the input texture
     * @return the blurred texture, or the input texture if there is nothing to blur
     */
    public int handleMosaic(int textureId) {
        // With no rectangles at all nothing is drawn and the input texture passes through
        // untouched.
        if(ListUtils.isEmpty(mPosList) && ListUtils.isEmpty(mReversePosList)){
            return textureId;
        }
        int textureId2 = textureId;
        float[] pos = new float[0];
        if(!ListUtils.isEmpty(mPosList)){
            // Four floats per rectangle, one vec4 uniform element in the shader: left, top, right,
            // bottom become x, y, z, w.
            pos = new float[mPosList.size() * 4];
            for (int i = 0; i < mPosList.size(); i++) {
                DetectResultModel.DetectRectModel model = mPosList.get(i);
                // A null model or rect leaves its slot at 0,0,0,0; the shaders test with strict
                // inequalities, so such an empty box never contains any point.
                if(model != null){
                    RectF rectF = model.resultRect;
                    if(rectF != null){
                        pos[i * 4] = rectF.left;
                        pos[i * 4 + 1] = rectF.top;
                        pos[i * 4 + 2] = rectF.right;
                        pos[i * 4 + 3] = rectF.bottom;
                    }
                }
            }
        }
        float[] reversePos = new float[0];
        if(!ListUtils.isEmpty(mReversePosList)){
            reversePos = new float[mReversePosList.size() * 4];
            for (int i = 0; i < mReversePosList.size(); i++) {
                DetectResultModel.DetectRectModel model = mReversePosList.get(i);
                if(model != null){
                    RectF rectF = model.resultRect;
                    if(rectF != null){
                        reversePos[i * 4] = rectF.left;
                        reversePos[i * 4 + 1] = rectF.top;
                        reversePos[i * 4 + 2] = rectF.right;
                        reversePos[i * 4 + 3] = rectF.bottom;
                    }
                }
            }
        }
        // The first pass (flag 1) renders into mFrameBuffer2 with horizontal/vertical steps; the
        // second (flag 2) samples that result and renders into mFrameBuffer1 with diagonal steps.
        // Both passes apply the same rectangle test, so unselected texels are copied twice
        // unchanged.
        textureId2 =  handleMosaic(textureId2,pos,reversePos,1);
        textureId2 =  handleMosaic(textureId2,pos,reversePos,2);
        return textureId2;
    }

    public void init(int width, int height){
        // Same size with framebuffers already present means there is nothing to rebuild.
        if(width == mWidth && height == mHeight && mFrameBuffer1 != null){
            return;
        }
        this.mWidth = width;
        this.mHeight = height;
        // Old framebuffers are freed before being replaced after a size change.
        if (mFrameBuffer1 != null) {
            mFrameBuffer1.uninitialize();
        }
        if (mFrameBuffer2 != null) {
            mFrameBuffer2.uninitialize();
        }
        mFrameBuffer1 = new FrameBuffer(width, height);
        mFrameBuffer1.initialize();
        mFrameBuffer2 = new FrameBuffer(width, height);
        mFrameBuffer2.initialize();
        //getRadius
        mBlurRadius = getRadius(RADIUS);
        //get vertex.
        mFirstVertexShader = getVertexShader(mBlurRadius,SIGMA,1);
        mSecondVertexShader = getVertexShader(mBlurRadius,SIGMA,2);
        //get fragmentShader endPart
        mFragmentShaderEnd = getFragmentShaderEnd(mBlurRadius,SIGMA);
        mInnerFragmentShaderEnd = getInnerFragmentShaderEnd(mBlurRadius,SIGMA);
        mExtraFragmentShaderEnd = getExtraFragmentShaderEnd(mBlurRadius,SIGMA);
    }

    /**
     * @param radius the kernel radius
     * @param sigma the kernel sigma
     * @param flag the blur times as if vertex shader is executed twice this flag is 1 and 2
     * @return vertex shader
     */
    private String getVertexShader(int radius,int sigma, int flag) {
        float[] standardWeights = getStandardWeights(radius,sigma);
        // At most 7 tap pairs go into the vertex shader, capping blurCoordinates at 15 entries;
        // radius 12 gives 6 pairs and 13 coordinates.
        int optimizedRadius = Math.min(radius / 2 + (radius % 2), 7);
        float[] _offset = new float[optimizedRadius];
        for (int i = 0; i < optimizedRadius; i++) {
            int _currentIndex = i * 2 + 1;
            float _standardWeight1 = standardWeights[_currentIndex];
            float _standardWeight2 = standardWeights[_currentIndex + 1];
            float _rate2 = _standardWeight1 + _standardWeight2;
            // Each pair of integer distances (1,2), (3,4), … becomes one sample at their
            // weight-averaged distance, so one fetch stands for two. For sigma 10 the pair (1,2)
            // lands near 1.50 steps and (11,12) near 11.47.
            _offset[i] = (_standardWeight1 * _currentIndex + _standardWeight2 * (_currentIndex + 1)) / _rate2;
        }
        StringBuilder vertexShaderStart = new StringBuilder("#version 300 es\n" +
                "in vec4 position;\n" +
                "in vec4 inputTextureCoordinate;\n" +
                "uniform float texelWidthOffset;\n" +
                "uniform float texelHeightOffset;\n" +
                "out vec2 blurCoordinates[" + (2 * optimizedRadius + 1) + "];\n" +
                "out vec2 textureCoordinate;\n" +
                "void main(){\n" +
                "  gl_Position = position;\n" +
                "  textureCoordinate = inputTextureCoordinate.xy;\n");
        // Even flags step horizontally and vertically; odd flags step along the two diagonals,
        // with the y step negated in singleStepOffset2.
        if(flag % 2 == 0){
            vertexShaderStart.append("  vec2 singleStepOffset2 = vec2(0, texelHeightOffset);\n");
            vertexShaderStart.append("  vec2 singleStepOffset = vec2(texelWidthOffset, 0);\n");
        }else{
            vertexShaderStart.append("  vec2 singleStepOffset2 = vec2(texelWidthOffset, texelHeightOffset*(-1.0));\n");
            vertexShaderStart.append("  vec2 singleStepOffset = vec2(texelWidthOffset, texelHeightOffset);\n");
        }
        vertexShaderStart.append("  blurCoordinates[0] = inputTextureCoordinate.xy;\n");
        // Pairs alternate between the two step vectors: pairs 0, 2, 4 use singleStepOffset and
        // pairs 1, 3, 5 use singleStepOffset2, each sampled at +offset in slot 2i+1 and at -offset
        // in slot 2i+2.
        for (int i = 0; i < optimizedRadius; i++) {
            vertexShaderStart.append(String.format(Locale.US, "  blurCoordinates[%d] = inputTextureCoordinate.xy + %s * %f ;\n", 2*i+1, i % 2 == 0 ? "singleStepOffset" : "singleStepOffset2",_offset[i]));
            vertexShaderStart.append(String.format(Locale.US, "  blurCoordinates[%d] = inputTextureCoordinate.xy - %s * %f ;\n", 2*i+2, i % 2 == 0 ? "singleStepOffset" : "singleStepOffset2",_offset[i]));
        }
        vertexShaderStart.append("}");
        return vertexShaderStart.toString();
    }

    /**
     * get fragment shader end part.
     * @param radius the kernel radius
     * @param sigma the kernel sigma
     * @return fragment shader
     */
    private String getFragmentShaderEnd(int radius, int sigma){
        // Continues main after the head from getFragmentShader, where needMosaic has already been
        // set for this texel.
        float[] standardWeights = getStandardWeights(radius,sigma);
        int trueOptimizedRadius = radius / 2 + (radius % 2);
        int optimizedRadius = Math.min(trueOptimizedRadius, 7);
        StringBuilder fragmentShaderTemplate = new StringBuilder();
        fragmentShaderTemplate.append(" if(needMosaic==1){\n")
                .append("      lowp vec4 sum = vec4(0.0);\n");
        // The centre tap takes w[0]; both coordinates of pair i take the summed weight of
        // distances 2i+1 and 2i+2, which matches the merged offsets of the vertex shader.
        fragmentShaderTemplate.append("      sum += texture(inputImageTexture, blurCoordinates[0]) * ").append(standardWeights[0]).append(";\n");
        int i;
        for (i = 0; i < optimizedRadius; i++) {
            int pos = i * 2 + 1;
            float _rate2 = standardWeights[pos] + standardWeights[pos + 1];
            fragmentShaderTemplate.append(String.format(Locale.US, "      sum += texture(inputImageTexture, blurCoordinates[%d]) * %f;\n", pos, _rate2));
            fragmentShaderTemplate.append(String.format(Locale.US, "      sum += texture(inputImageTexture, blurCoordinates[%d]) * %f;\n", pos + 1, _rate2));
        }

        // Only radii above 14 reach this: pairs past the seventh are sampled here from
        // blurCoordinates[0] along a diagonal singleStepOffset, declared only when needed; radius
        // 12 emits nothing.
        if (trueOptimizedRadius > optimizedRadius) {
            fragmentShaderTemplate.append("      vec2 singleStepOffset = vec2(texelWidthOffset, texelHeightOffset);\n");
        }

        for (i = optimizedRadius; i < trueOptimizedRadius; i++) {
            int pos = i * 2 + 1;
            float _rate2 = standardWeights[pos] + standardWeights[pos + 1];
            float _offset = (standardWeights[pos] * pos + standardWeights[pos + 1] * (pos + 1)) / _rate2;
            fragmentShaderTemplate.append(this.shaderBlock("+", _offset, _rate2));
            fragmentShaderTemplate.append(this.shaderBlock("-", _offset, _rate2));
        }
        // Inside the blurred region the weighted sum is written, elsewhere the texel is copied
        // unchanged; the final brace closes main.
        fragmentShaderTemplate.append("  fragColor = sum;\n")
                .append("    }\n")
                .append("  else{\n")
                .append("      fragColor = texture(inputImageTexture, textureCoordinate);\n")
                .append("    }\n")
                .append("}");

        return fragmentShaderTemplate.toString();
    }



    private String getInnerFragmentShaderEnd(int radius, int sigma){
       // Has no opening if: it continues inside the rectangle branch opened by
       // getInnerFragmentShader, where sum is already declared.
       float[] standardWeights = getStandardWeights(radius,sigma);
        int trueOptimizedRadius = radius / 2 + (radius % 2);
        int optimizedRadius = Math.min(trueOptimizedRadius, 7);
        StringBuilder fragmentShaderTemplate = new StringBuilder();
        fragmentShaderTemplate.append("      sum += texture(inputImageTexture, blurCoordinates[0]) * ").append(standardWeights[0]).append(";\n");
        int i;
        for (i = 0; i < optimizedRadius; i++) {
            int pos = i * 2 + 1;
            float _rate2 = standardWeights[pos] + standardWeights[pos + 1];
            fragmentShaderTemplate.append(String.format(Locale.US, "      sum += texture(inputImageTexture, blurCoordinates[%d]) * %f;\n", pos, _rate2));
            fragmentShaderTemplate.append(String.format(Locale.US, "      sum += texture(inputImageTexture, blurCoordinates[%d]) * %f;\n", pos + 1, _rate2));
        }

        if (trueOptimizedRadius > optimizedRadius) {
            fragmentShaderTemplate.append("      vec2 singleStepOffset = vec2(texelWidthOffset, texelHeightOffset);\n");
        }

        for (i = optimizedRadius; i < trueOptimizedRadius; i++) {
            int pos = i * 2 + 1;
            float _rate2 = standardWeights[pos] + standardWeights[pos + 1];
            float _offset = (standardWeights[pos] * pos + standardWeights[pos + 1] * (pos + 1)) / _rate2;
            fragmentShaderTemplate.append(this.shaderBlock("+", _offset, _rate2));
            fragmentShaderTemplate.append(this.shaderBlock("-", _offset, _rate2));
        }
        // The two braces close the rectangle's if and the for loop; a texel in no rectangle keeps
        // flag 0 and gets its unblurred colour.
        fragmentShaderTemplate.append("      fragColor = sum;\n")
                .append("    }\n")
                .append("  }\n")
                .append("    if(flag==0){\n")
                .append("      fragColor = texture(inputImageTexture, textureCoordinate);\n")
                .append("    }\n")
                .append("}");

        return fragmentShaderTemplate.toString();
    }



    private String getExtraFragmentShaderEnd(int radius, int sigma){
        // Runs after the loop of getExtraFragmentShader: flag stays 0 only for texels outside
        // every rectangle, and only those are blurred, while the rest already got their original
        // colour in the loop.
        float[] standardWeights = getStandardWeights(radius,sigma);
        int trueOptimizedRadius = radius / 2 + (radius % 2);
        int optimizedRadius = Math.min(trueOptimizedRadius, 7);
        StringBuilder fragmentShaderTemplate = new StringBuilder();
        fragmentShaderTemplate.append(" if(flag==0){\n")
                .append("      lowp vec4 sum = vec4(0.0);\n");
        fragmentShaderTemplate.append("      sum += texture(inputImageTexture, blurCoordinates[0]) * ").append(standardWeights[0]).append(";\n");
        int i;
        for (i = 0; i < optimizedRadius; i++) {
            int pos = i * 2 + 1;
            float _rate2 = standardWeights[pos] + standardWeights[pos + 1];
            fragmentShaderTemplate.append(String.format(Locale.US, "      sum += texture(inputImageTexture, blurCoordinates[%d]) * %f;\n", pos, _rate2));
            fragmentShaderTemplate.append(String.format(Locale.US, "      sum += texture(inputImageTexture, blurCoordinates[%d]) * %f;\n", pos + 1, _rate2));
        }

        if (trueOptimizedRadius > optimizedRadius) {
            fragmentShaderTemplate.append("      vec2 singleStepOffset = vec2(texelWidthOffset, texelHeightOffset);\n");
        }

        for (i = optimizedRadius; i < trueOptimizedRadius; i++) {
            int pos = i * 2 + 1;
            float _rate2 = standardWeights[pos] + standardWeights[pos + 1];
            float _offset = (standardWeights[pos] * pos + standardWeights[pos + 1] * (pos + 1)) / _rate2;
            fragmentShaderTemplate.append(this.shaderBlock("+", _offset, _rate2));
            fragmentShaderTemplate.append(this.shaderBlock("-", _offset, _rate2));
        }
        fragmentShaderTemplate.append("  fragColor = sum;\n")
                .append("    }\n")
                .append("}");

        return fragmentShaderTemplate.toString();
    }

    private String getFragmentShader(int posSize,int reversePosSize,int radius) {
        // Returns null before init has built the tail, which makes handleMosaic return the input
        // texture.
        if(TextUtils.isEmpty(mFragmentShaderEnd)){
            return null;
        }
        // Array lengths are baked into the source, so a program built from it fits only these
        // counts. A texel is blurred if it lies inside any mosaicPos rectangle, or else outside
        // every mosaicReversePos rectangle; a texel inside only a reverse rectangle ends with
        // needMosaic 0 and stays sharp.
        StringBuilder fragmentShader = new StringBuilder("#version 300 es\n" +
                "precision mediump float;\n" +
                "uniform vec4 mosaicPos[" + posSize + "];\n" +
                "uniform vec4 mosaicReversePos[" + reversePosSize + "];\n" +
                "uniform sampler2D inputImageTexture;\n" +
                "uniform float texelWidthOffset;\n" +
                "uniform float texelHeightOffset;\n" +
                "in vec2 textureCoordinate;\n" +
                "in vec2 blurCoordinates[" + (2 * Math.min(radius / 2 + (radius % 2), 7) + 1) + "];\n" +
                "layout(location = 0) out vec4 fragColor;\n" +
                "void main(){\n" +
                "  int needMosaic = 0;\n" +
                "  for(int i=0;i<" + posSize + ";i++){\n" +
                "    vec4 pos = mosaicPos[i];\n" +
                "    if(textureCoordinate.x > pos.x && textureCoordinate.x < pos.z && textureCoordinate.y > pos.y && textureCoordinate.y < pos.w){\n" +
                "      needMosaic = 1;\n" +
                "      break;\n" +
                "    }\n" +
                "  }\n" +
                "   if(needMosaic == 0){\n" +
                "     int flag = 0;\n" +
                "     for (int i = 0; i < " + reversePosSize + "; i ++) {\n" +
                "       vec4 pos = mosaicReversePos[i];\n" +
                "       if(textureCoordinate.x > pos.x && textureCoordinate.x < pos.z && textureCoordinate.y > pos.y && textureCoordinate.y < pos.w){\n" +
                "          flag = 1;\n" +
                "          break;\n" +
                "        }\n" +
                "      }\n" +
                "      needMosaic = flag==0?1:0;\n" +
                "    }\n"
        );
        fragmentShader.append(mFragmentShaderEnd);
        return fragmentShader.toString();
    }

    private String getInnerFragmentShader(int posSize, int radius){
        if(TextUtils.isEmpty(mInnerFragmentShaderEnd)){
            return null;
        }
        // The head stops inside the matching branch of the loop with sum declared, and the tail
        // completes it. There is no break, so a texel inside two overlapping rectangles computes
        // the same blur twice.
        StringBuilder fragmentShader = new StringBuilder("#version 300 es\n" +
                "precision mediump float;\n" +
                "uniform vec4 mosaicPos[" + posSize + "];\n" +
                "uniform sampler2D inputImageTexture;\n" +
                "uniform float texelWidthOffset;\n" +
                "uniform float texelHeightOffset;\n" +
                "in vec2 textureCoordinate;\n" +
                "in vec2 blurCoordinates[" + (2 * Math.min(radius / 2 + (radius % 2), 7) + 1) + "];\n" +
                "layout(location = 0) out vec4 fragColor;\n" +
                "void main(){\n" +
                "  int flag = 0;\n" +
                "  for(int i=0;i<" + posSize + ";i++){\n" +
                "    vec4 pos = mosaicPos[i];\n" +
                "    if(textureCoordinate.x > pos.x && textureCoordinate.x < pos.z && textureCoordinate.y > pos.y && textureCoordinate.y < pos.w){\n" +
                "      flag = 1;\n" +
                "      lowp vec4 sum = vec4(0.0);\n"
        );
        fragmentShader.append(mInnerFragmentShaderEnd);
        return fragmentShader.toString();
    }

    private String getExtraFragmentShader(int reversePosSize,int radius) {
        if(TextUtils.isEmpty(mExtraFragmentShaderEnd)){
            return null;
        }
        // The reverse rectangles are declared under the name mosaicPos, which is why handleMosaic
        // uploads the reverse list to that location here; texels inside any of them get the
        // original colour in the loop.
        StringBuilder fragmentShader = new StringBuilder("#version 300 es\n" +
                "precision mediump float;\n" +
                "uniform vec4 mosaicPos[" + reversePosSize + "];\n" +
                "uniform sampler2D inputImageTexture;\n" +
                "uniform float texelWidthOffset;\n" +
                "uniform float texelHeightOffset;\n" +
                "in vec2 textureCoordinate;\n" +
                "in vec2 blurCoordinates[" + (2 * Math.min(radius / 2 + (radius % 2), 7) + 1) + "];\n" +
                "layout(location = 0) out vec4 fragColor;\n" +
                "void main(){\n" +
                "  int flag = 0;\n" +
                "  for(int i=0;i<" + reversePosSize + ";i++){\n" +
                "    vec4 pos = mosaicPos[i];\n" +
                "    if(textureCoordinate.x > pos.x && textureCoordinate.x < pos.z && textureCoordinate.y > pos.y && textureCoordinate.y < pos.w){\n" +
                "      flag = 1;\n" +
                "      fragColor = texture(inputImageTexture, textureCoordinate);\n" +
                "    }\n" +
                "  }\n");
        fragmentShader.append(mExtraFragmentShaderEnd);
        return fragmentShader.toString();
    }

    private String shaderBlock(String op,float offset, float rate2){
        // Emits one fragment-shader tap at ±offset steps from the centre with the given weight,
        // for pairs past the seventh.
        return String.format("      sum += texture(inputImageTexture, blurCoordinates[0] %s singleStepOffset * %f ) * %f;\n", op, offset, rate2);
    }


    private int handleMosaic(int textureId,float[] posList,float[] reversePosList,int flag){
        // Passes the input through when init has not run or both arrays are empty.
        if(mFrameBuffer1 == null ||  mFrameBuffer2 == null || ((posList == null || posList.length == 0) && (reversePosList == null || reversePosList.length == 0)) ){
            return textureId;
        }
        // Each rectangle takes four floats, so an 8-float array gives posSize 2.
        int posSize = 0;
        if(posList != null && posList.length > 0 ){
            //确保该数组有值
            posSize = posList.length / 4;
        }
        int reversePosSize = 0;
        if(reversePosList != null && reversePosList.length > 0 ){
            reversePosSize = reversePosList.length / 4;
        }
        // The first pass samples the caller's texture and the second samples mFrameBuffer2, so
        // neither pass draws into the framebuffer whose texture it reads.
        if(flag % 2 == 0){
            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, mFrameBuffer1.getFrameBufferId());
        }else{
            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, mFrameBuffer2.getFrameBufferId());
        }
        GLES20.glClearColor(0,0,0,0);

        //release program
        if (mProgramId != -1) {
            // The program is rebuilt each pass because rectangle counts are compiled into the
            // shader; deleting the previous one first keeps programs from piling up.
            GLES20.glDeleteProgram(mProgramId);
            mProgramId = -1;
        }
        String fs = null;


        //fragmentShader
        if(posSize > 0 && reversePosSize > 0){
            // Picks the variant by which lists are non-empty: both uses the combined rule, posList
            // alone blurs inside, the reverse list alone blurs outside.
            fs = getFragmentShader(posSize,reversePosSize,mBlurRadius);
        }else if(posSize > 0){
            fs = getInnerFragmentShader(posSize,mBlurRadius);
        }else if(reversePosSize > 0){
            fs = getExtraFragmentShader(reversePosSize,mBlurRadius);
        }
        // An empty source means init has not built the tails, so nothing is drawn.
        if(TextUtils.isEmpty(fs)){
            return textureId;
        }
        //vertexShader
        String vs;
        // An even flag gets the diagonal shader built with flag 1, an odd flag the axis-aligned
        // one built with flag 2.
        if(flag % 2 == 0){
            vs = mFirstVertexShader;
        }else{
            vs = mSecondVertexShader;
        }
        if(TextUtils.isEmpty(vs)){
            return textureId;
        }
        mProgram = new Program(vs, fs);
        mProgram.build();
        // Kept so the next pass or release deletes this program.
        mProgramId = mProgram.getProgramId();

        int avPosition = GLES20.glGetAttribLocation(mProgramId, "position");
        int afPosition = GLES20.glGetUniformLocation(mProgramId, "inputImageTexture");
        int atTextureCoordinate = GLES20.glGetAttribLocation(mProgramId, "inputTextureCoordinate");
        int muTexPos = GLES20.glGetUniformLocation(mProgramId, "mosaicPos");
        // Only the combined shader declares mosaicReversePos; in the other variants this is -1,
        // and the location is used only in the combined branch.
        int muReversePos = GLES20.glGetUniformLocation(mProgramId, "mosaicReversePos");
        int muTexelWidthOffset = GLES20.glGetUniformLocation(mProgramId, "texelWidthOffset");
        int muTexelHeightOffset = GLES20.glGetUniformLocation(mProgramId, "texelHeightOffset");

        Pair vertexPair;
        // The pair carries vertex positions in first and texture coordinates in second, both read
        // below as 2-component floats.
        vertexPair = OpenGlUtils.calcCubeAndTextureBuffer(ImageView.ScaleType.CENTER,
                Rotation.NORMAL,
                false,
                mWidth,
                mHeight,
                mWidth,
                mHeight);
        // Direct buffer in native byte order, 4 bytes per float, as glVertexAttribPointer requires
        // for client-side arrays.
        FloatBuffer gVertexBuffer = ByteBuffer
                .allocateDirect(OpenGlUtils.CUBE.length * 4)
                .order(ByteOrder.nativeOrder())
                .asFloatBuffer();
        gVertexBuffer.put((float[]) vertexPair.first);
        FloatBuffer gTextureBuffer = ByteBuffer
                .allocateDirect(OpenGlUtils.TEXTURE.length * 4)
                .order(ByteOrder.nativeOrder())
                .asFloatBuffer();
        gTextureBuffer.put((float[]) vertexPair.second);
        // 激活 program
        GLES20.glUseProgram(mProgramId);
        // Rewinds after put so GL reads from the first float.
        gVertexBuffer.position(0);
        // 设置将顶点坐标送入
        GLES20.glVertexAttribPointer(avPosition, 2, GLES20.GL_FLOAT, false, 0, gVertexBuffer);
        GLES20.glEnableVertexAttribArray(avPosition);
        gTextureBuffer.position(0);
        // 设置将纹理对应坐标送入
        GLES20.glVertexAttribPointer(atTextureCoordinate, 2, GLES20.GL_FLOAT, false, 0, gTextureBuffer);
        GLES20.glEnableVertexAttribArray(atTextureCoordinate);
        // 设置使用哪个纹理
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        OpenGlUtils.bindTexture(getTarget(), textureId);
        // The sampler reads texture unit 0, where the input texture was just bound.
        GLES20.glUniform1i(afPosition, 0);


        if(posSize > 0 && reversePosSize > 0){
            GLES20.glUniform4fv(muTexPos, posSize, FloatBuffer.wrap(posList));
            GLES20.glUniform4fv(muReversePos, reversePosSize, FloatBuffer.wrap(reversePosList));
        }else if(posSize > 0){
            GLES20.glUniform4fv(muTexPos, posSize, FloatBuffer.wrap(posList));
        }else if(reversePosSize > 0){
            // The extra-only shader names its reverse array mosaicPos, so the reverse list goes to
            // muTexPos here.
            GLES20.glUniform4fv(muTexPos, reversePosSize, FloatBuffer.wrap(reversePosList));
        }

        // Each step spans 3 texels; with the last tap near 11.47 steps, a 1280-pixel-wide frame is
        // sampled up to about 34 pixels from the centre.
        GLES20.glUniform1f(muTexelWidthOffset, 3.0f / mWidth);
        GLES20.glUniform1f(muTexelHeightOffset, 3.0f / mHeight);


        // Four vertices drawn as a triangle strip form the full-screen quad.
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
        // Attributes and the texture binding are reset so later drawing in the same context does
        // not inherit them.
        GLES20.glDisableVertexAttribArray(avPosition);
        GLES20.glDisableVertexAttribArray(atTextureCoordinate);
        OpenGlUtils.bindTexture(getTarget(), 0);
        //解绑frameBuffer
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
        // Return the texture of the framebuffer rendered into
        if(flag % 2 == 0){
            textureId = mFrameBuffer1.getTextureId();
        }else{
            textureId = mFrameBuffer2.getTextureId();
        }
        return textureId;
    }

    //需要释放frameBuffer与program,并且将宽高设置为初始值
    public void release() {
        if (mFrameBuffer1 != null) {
            mFrameBuffer1.uninitialize();
            mFrameBuffer1 = null;
        }
        if (mFrameBuffer2 != null) {
            mFrameBuffer2.uninitialize();
            mFrameBuffer2 = null;
        }
        // Deletes the program of the last pass; a later handleMosaic builds a new one.
        GLES20.glDeleteProgram(mProgramId);
        mProgramId = -1;
        // Zero sizes make the next init rebuild even when called with the previous dimensions.
        mWidth = 0;
        mHeight = 0;
    }


    public void setLimitPosition(CopyOnWriteArrayList<DetectResultModel.DetectRectModel> posList ,
                                 CopyOnWriteArrayList<DetectResultModel.DetectRectModel> reversePosList) {
        // The lists are stored by reference, so later changes the caller makes to them show up in
        // the next handleMosaic.
        this.mPosList = posList;
        this.mReversePosList = reversePosList;
    }
}
