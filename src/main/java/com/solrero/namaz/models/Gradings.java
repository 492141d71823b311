/*
 * Serializable record of one grading: who graded it, the grading and its source, with unknown JSON
 * fields ignored.
 */
package com.solrero.namaz.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class Gradings implements Serializable {
    String grader;
    String grading;
    String source;
}
