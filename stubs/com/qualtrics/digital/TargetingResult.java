// Stand-in for the Qualtrics Digital SDK's targeting result (com.qualtrics:digital).
package com.qualtrics.digital;

public class TargetingResult {
    private final String targetingResultStatus;
    private final String surveyUrl;
    private final Throwable error;

    TargetingResult(String targetingResultStatus, String surveyUrl, Throwable error) {
        this.targetingResultStatus = targetingResultStatus;
        this.surveyUrl = surveyUrl;
        this.error = error;
    }

    public boolean passed() {
        return "passed".equals(targetingResultStatus);
    }

    public String getTargetingResultStatus() {
        return targetingResultStatus;
    }

    public String getSurveyUrl() {
        return surveyUrl;
    }

    public Throwable getError() {
        return error;
    }
}
