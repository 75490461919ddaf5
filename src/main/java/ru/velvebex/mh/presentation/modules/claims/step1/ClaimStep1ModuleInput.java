package ru.velvebex.mh.presentation.modules.claims.step1;

import androidx.fragment.app.Fragment;

import ru.velvebex.mh.data.model.presentation.home.Home;

/**
 * Contract other features use to open step one without depending on its fragment class.
 */
public interface ClaimStep1ModuleInput {

    // Создаем входную точку модуля
    Fragment createFragment(Home home);

    // Событие о завершении работы модуля
    final class ClaimStep1FinishedEvent {

    }

}
