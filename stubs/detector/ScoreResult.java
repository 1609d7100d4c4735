// Stand-in for the on-device image detector's result (the detector's models can't run here).
package detector;

public class ScoreResult {
    public double score;
    public String message;
}
