/*
 * Declares a member-less interface that ReviewSubmitter.submitReview takes as a parameter.
 */
package connection

interface ResponseCallback
