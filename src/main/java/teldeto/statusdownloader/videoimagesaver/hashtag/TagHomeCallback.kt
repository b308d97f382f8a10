/*
 * Retrofit callback that fills the shared static TagHomeActivity.tagList from a hashtag response
 * and shows it in a four-column grid on the activity. A response is used only if its raw HTTP code
 * is 200, its body is non-null and isStatus is true. On any other response, the list and the
 * refresh indicator are left as they are. Exceptions while handling the response are printed and
 * not rethrown.
 */
package teldeto.statusdownloader.videoimagesaver.hashtag

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import java.net.HttpURLConnection
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import teldeto.statusdownloader.videoimagesaver.R
import teldeto.statusdownloader.videoimagesaver.model.HashTagModel

class TagHomeCallback(val activity: TagHomeActivity) : Callback<HashTagModel> {
    override fun onResponse(call: Call<HashTagModel>, response: Response<HashTagModel>) {
        try {
            if (response.raw().code == HttpURLConnection.HTTP_OK && response.body() != null && response.body()!!.isStatus
            )  {
                run {
                    // The list is cleared before it is refilled, so repeated refreshes replace the
                    // categories instead of appending copies.
                    if (TagHomeActivity.tagList.size > 0) {
                        TagHomeActivity.tagList.clear()
                    }
                    for (i in response.body()!!.data.indices) {
                        // Categories with no hashtags are left out of the list.
                        if (response.body()!!.data[i].hashtag.size > 0) {
                            TagHomeActivity.tagList.add(
                                response.body()!!.data[i])
                        }

                    }
                    // Each successful response builds a new adapter and layout manager rather than
                    // updating the old ones.
                    activity.adapter = HashTagAdapter(activity,
                        TagHomeActivity.tagList,
                        activity
                    )
                    activity.findViewById<RecyclerView>(R.id.grid).adapter = activity.adapter
                    activity.findViewById<RecyclerView>(R.id.grid).layoutManager =
                        GridLayoutManager(activity, 4)
                    activity.swipeRefreshLayout.isRefreshing = false
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * A failure leaves the list as it is and stops the refresh indicator.
     */
    override fun onFailure(call: Call<HashTagModel>, t: Throwable) {
        activity.swipeRefreshLayout.isRefreshing = false
    }
}
