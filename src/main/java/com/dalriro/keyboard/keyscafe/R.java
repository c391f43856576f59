package com.dalriro.keyboard.keyscafe;

public final class R {
}
