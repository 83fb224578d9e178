/*
 * Empty rewards models, one decoded from replies, one sent as body.
 */
package app.mindmasteryacademy.android.network.models.rewards

class RewardsData

class EffectiveRewardsDiscountModel
