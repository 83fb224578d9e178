/*
 * Empty model returned by the profile get and edit calls.
 */
package app.mindmasteryacademy.android.network.models.userProfile

class UserProfileData
