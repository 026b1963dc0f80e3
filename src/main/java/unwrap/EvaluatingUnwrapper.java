/*
 * Computes a list from an input list, an object and a CommonLogicEvaluator.
 */
package unwrap;

import evaluation.CommonLogicEvaluator;

import java.util.List;

public interface EvaluatingUnwrapper {
    List unwrapDataByEvaluation(List list, Object obj, CommonLogicEvaluator commonLogicEvaluator);
}
