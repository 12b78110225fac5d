// Stand-in named by app/ads/AdSdkHelper.kt (merged SDK code that nothing calls): a permission's refusal.
package permission

interface PermissionCallback {
    fun onDenied()
}
