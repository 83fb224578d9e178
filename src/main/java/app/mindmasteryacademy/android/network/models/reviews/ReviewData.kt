/*
 * Empty model for product review replies; no fields are read.
 */
package app.mindmasteryacademy.android.network.models.reviews

class ReviewData
