/*
 * Maps a commit type constant from DataConfig to a new commit strategy instance, so each call
 * returns a fresh object that the caller can configure. COMMIT_TYPE_DIFF_CHECK and
 * COMMIT_TYPE_DIFF_CHECK_C2B both build CloudCheckCommitStrategy and differ only in the two cloud
 * check flags.
 */
package com.torsavex.wuxian.saas.report.factory.commit;

import com.torsavex.wuxian.saas.report.model.DataConfig;

/**
 * The commit strategy for a commit type of DataConfig (COMMIT_TYPE_*).
 */
public class StrategyFactory {

    public static BaseCommitStrategy create(int type) {
        switch (type) {
            case DataConfig.COMMIT_TYPE_BASIC:
                return new BasicCommitStrategy();
            case DataConfig.COMMIT_TYPE_DIFF_SUBMIT:
                return new DiffCommitStrategy();
            case DataConfig.COMMIT_TYPE_PRE_EVA:
                return new PreEvaCommitStrategy();
            case DataConfig.COMMIT_TYPE_DIFF_CHECK:
                // cloud check of the flaws: the strategy's default flags (isCloutCheck 1)
                return new CloudCheckCommitStrategy();
            // The C2B variant turns the regular cloud check flag off and the C2B flag on, so only
            // the C2B check runs.
            case DataConfig.COMMIT_TYPE_DIFF_CHECK_C2B: {
                CloudCheckCommitStrategy strategy = new CloudCheckCommitStrategy();
                strategy.setIsCloutCheck(0);
                strategy.setIsC2bCloutCheck(1);
                return strategy;
            }
            case DataConfig.COMMIT_TYPE_OPEN_PLATFORM:
                return new OpenCommitStrategy();
            // COMMIT_TYPE_ALL and any unknown type fall back to the plain base strategy, so the
            // method never returns null.
            case DataConfig.COMMIT_TYPE_ALL:
            default:
                return new BaseCommitStrategy();
        }
    }
}
