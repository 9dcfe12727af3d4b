/*
 * Carries the full generic list type so Gson can build DramaMainRecommendResponseBean elements.
 */
package com.melbenix.home.viewmodel

import com.google.gson.reflect.TypeToken
import com.melbenix.model.drama.DramaMainRecommendResponseBean
import java.util.ArrayList

class BotTabRecommendTypeToken: TypeToken<ArrayList<DramaMainRecommendResponseBean>>()
