/*
 * Empty model; Gson reads nothing from the init reply.
 */
package app.mindmasteryacademy.android.network.models.initData

class InitData
