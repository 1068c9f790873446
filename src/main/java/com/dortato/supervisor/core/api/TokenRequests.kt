package com.dortato.supervisor.core.api

import app.client.model.TokenRequest

/**
 * Builds the refresh-token request with the argument names ApiCall passes.
 */
fun TokenRequest(accessToken: String, refreshToken: String, firebaseToken: String, userType: Int, userId: Int, userLoginId: Int, agencyId: Int, clientId: Int): TokenRequest =
    TokenRequest(accessToken, refreshToken, firebaseToken, userType, userId, userLoginId, agencyId, clientId)
