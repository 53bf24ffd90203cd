/*
 * Holds the fixed settings and all player-facing text for a match-three gem game. It contains
 * switch flags, web-address strings and localized UI, story, help and tutorial text, and it has no
 * methods and no mutable fields. The localized arrays use a language index from 0 to 4 in the
 * order English, French, German, Portuguese, Spanish. In most arrays that index is the outermost
 * one; in INTRO_LINES it is the middle one. Text that spans several screen lines is stored as a
 * jagged array of rows instead of one string with line breaks. The tutorial data is split into
 * three byte tables and one dialog table whose rows have the same number of entries.
 */
package com.calnozo.diamonds.parameters;

/**
 * Every member is a static constant reached as C2MValues.NAME, and the class keeps no per-instance
 * state. Primitive and String fields set from literals are compile-time constants, so javac copies
 * their values into each class that reads them. The array fields are single shared objects that
 * are read at run time. Because of this difference, changing a boolean or String here affects
 * other classes only after they are recompiled, while changing an array element takes effect as
 * soon as this class is rebuilt.
 */
public class C2MValues {
    /**
     * A compile-time boolean constant, set to false. Any if statement whose condition is only this
     * constant has its body left out of the class file while the value stays false. Switching it
     * to true therefore needs a full rebuild of every class that reads it, not just this one,
     * because each reader holds its own copy of the value.
     */
    public static final boolean TOUCHLESS_DEVICE = false;

    /**
     * A second compile-time flag, also false. It is inlined into callers the same way as
     * TOUCHLESS_DEVICE. Code that tests it cannot be turned on at run time; the value is fixed
     * when the reading class is compiled.
     */
    public static final boolean PLAY_SOUND_EFFECTS = false;

    /**
     * A String constant built from a literal, so the JVM interns it and each reading class keeps
     * its own inlined copy. It shares the BMG prefix with BMG_ENABLED, but nothing in this class
     * ties the two together.
     */
    public static final String BMG_LINK = "";

    /**
     * A boolean constant set to false. Like the other flags here, it is fixed at compile time and
     * copied into each reader.
     */
    public static final boolean BMG_ENABLED = false;

    /**
     * A boolean constant set to false. It is inlined into every class that reads it, and its value
     * cannot be changed while the program runs.
     */
    public static final boolean LINKS_ENABLED = false;

    /**
     * Both social fields hold web addresses as String literals, so they are compile-time constants
     * that are interned and copied into each reading class. They are separate from LINKS_ENABLED
     * in this class; any link between them would live in the code that reads them.
     */
    public static final String FACEBOOK_LINK = "https://www.facebook.com/Example.Studio";
    /**
     * A String constant of the same kind as FACEBOOK_LINK, inlined into each reader when that
     * reader is compiled.
     */
    public static final String TWITTER_LINK = "https://twitter.com/Example_Studio";

    /**
     * Holds one help text per language, in LANGUAGE_NAME order. Each element is a chain of
     * literals joined with +, and javac folds each chain into one constant string. The literals
     * contain no newline characters. Sections are separated inside the text by " // ", and the
     * lines of the closing About block by " / ". These markers sit inside quotes, so Java reads
     * them as plain characters, not as comments. Any change to the help text must keep these
     * markers in place if the same breaks are to appear.
     */
    public static final String[] HELP_MENU = {
            "To start the game, tap the play button. // " +
            "In the map screen, tap on the banner to go to a map location." +
            " Then, tap on the level number to play that level." +
            " New map locations will appear after all the levels in the current location are completed." +
            " // In-game controls: match 3 gems in a row to collect the gems." +
            " Match gems by sliding gems to adjacent locations to make a 3-in-a-row match." +
            " // Each level has a different objective, such as collecting a number of gems" +
            " within a certain time or move limit." +
            " // Special gems can be created by matching more than 3 gems in a row." +
            " Matching 4 gems in a row creates a special gem that clears an entire row or column when matched, depending on the match direction." +
            " Matching 5 gems in an L or T shape creates a blast gem that clears a 3x3 area of gems when matched." +
            " // Matching 5 gems in a row creates a special gem that clears all same-colored gems when matched." +
            " // Certain gems are locked by chains and cannot be moved." +
            " In order to free these gems, they have to be matched first." +
            " In addition, some gems are stored in containers." +
            " In order to free these gems, the containers have to be broken by matching gems beside the containers." +
            " // Select 'Reset game' from 'Options' menu to reset your progress and start the game from the beginning." +
            " // About:" +
            " / Version 1.0.0 / Published by: / Example Publishing / Visit us at: publisher.example / For support contact: / support@publisher.example / © Example Holdings Co. 2014 / Kingdom of Diamonds is a trade mark of Example Publishing. All rights reserved. / Developed by: / Example Studio",
            "Pour commencer une partie, touchez le bouton Jouer." +
                    " // Dans l'écran Carte, touchez la bannière pour vous rendre dans une zone de la carte." +
                    " Ensuite, touchez le numéro du niveau pour jouer à ce niveau. De nouvelles zones apparaîtront une fois que tous les niveaux de la zone en cours seront terminés." +
                    " // Commandes de jeu : alignez 3 pierres précieuses pour les récupérer. Alignez les pierres en les faisant glisser sur un emplacement voisin et en formant une ligne de trois pierres précieuses." +
                    " // Chaque niveau a un objectif différent, comme récupérer un certain nombre de pierres précieuses dans une certaine limite de temps ou de mouvements. " +
                    " // Il est possible de créer des pierres précieuses spéciales en alignant plus de 3 pierres. Aligner 4 pierres crée une pierre spéciale qui supprime une ligne ou une colonne entière lorsqu'elle fait partie d'un alignement, selon le sens de l'alignement. Aligner 5 pierres en forme de L ou de T crée une pierre explosive qui supprime une zone de pierres en 3 par 3, lorsqu'elle fait partie d'un alignement." +
                    " " +
                    " // Aligner 5 pierres crée une pierre spéciale qui supprime toutes les pierres de même couleur lorsqu'elle fait partie d'un alignement." +
                    " // Certaines pierres précieuses sont retenues par des chaînes et ne peuvent pas être déplacées. Pour libérer ces pierres, elles doivent faire partie d'un alignement. En outre, certaines pierres sont enfermées dans des récipients. Pour libérer ces pierres, les récipients doivent être détruits en alignant des pierres aux récipients." +
                    " // Sélectionnez ( Réinitialiser partie ) dans le menu ( Options ) pour réinitialiser votre progression et recommencer la partie du début." +
                    " // À propos :" +
                    " / Version 1.0.0 / Publié par : / Example Publishing / Venez nous voir sur : publisher.example / Pour le support, contacter : / support@publisher.example / © Example Holdings Co. 2014 / Kingdom of Diamonds est une marque déposée de Example Publishing. Tous droits réservés. / Développé par : / Example Studio",
            "Tippe auf die Schaltfläche Spielen, um das Spiel zu starten." +
                    " // Tippe auf dem Karten-Bildschirm auf eine Flagge, um zu einem Ort zu gelangen." +
                    " Tippe dann auf die Schwierigkeitsstufe, in der du das Level spielen möchtest." +
                    " Wenn du alle Level der aktuellen Orte abgeschlossen hast, erscheinen neue Orte auf der Karte." +
                    " // Steuerung im Spiel: Führe 3 Juwelen in einer Reihe zusammen, um diese zu sammeln. Du kannst eine Dreierreihe bilden, indem du die Juwelen nebeneinander schiebst." +
                    " // Jedes Level hat ein anderes Ziel, z. B. das Sammeln einer Anzahl von Juwelen innerhalb einer bestimmten Zeit oder durch eine bestimmten Anzahl von Zügen." +
                    " // Durch Zusammenführen von mehr als 3 Juwelen in einer Reihe kreierst du Spezial-Juwelen." +
                    " Durch Bilden einer Viererreihe entsteht ein Spezial-Juwel, das beim Zusammenführen je nach Richtung eine ganze Reihe oder Spalte leert." +
                    " 5 Juwelen in L- oder T-Form erzeugen ein Spezial-Juwel, das beim Zusammenführen einen Bereich von 3x3 Juwelen auflöst." +
                    " // Durch das Bilden einer Fünferreihe entsteht ein Spezial-Juwel, das beim Zusammenführen alle Juwelen der gleichen Farbe auflöst." +
                    " // Bestimmte Juwelen sind mit Ketten verankert und können nicht bewegt werden. Um diese zu lösen, müssen sie zuerst zusammengeführt werden. Einige Juwelen befinden sich außerdem in Behältern." +
                    " Durch Zusammenführen von Juwelen neben den Behältern können diese aufgebrochen und die Juwelen darin freigegeben werden." +
                    " // Wähle im Optionsmenü den Punkt Spiel zurücksetzen, um deine Fortschritte wieder auf null zu stellen und von vorne mit dem Spiel zu beginnen." +
                    " // Infos:" +
                    " / Version 1.0.0 / Publisher: / Example Publishing / Website: publisher.example / Technischer Kundendienst: / support@publisher.example / © Example Holdings Co. 2014 / Kingdom of Diamonds ist ein Warenzeichen von Example Publishing. Alle Rechte vorbehalten. / Entwicklung: / Example Studio",
            "Para iniciares o jogo, toque no botão jogar." +
                    " // No ecrã mapa, toca no estandarte para ir para o local do mapa." +
                    " Em seguida, toca no número de nível para jogares esse nível." +
                    " Irão aparecer novas localizações do mapa depois de todos os níveis na actual localização estiverem concluídos." +
                    " // Controlos do jogo: faz corresponder 3 gemas numa linha para recolher as gemas." +
                    " Faz corresponder gemas deslizando-as para locais adjacentes para fazer uma correspondência 3-numa-fila." +
                    " // Cada nível tem um objectivo diferente, como recolher várias gemas dentro de um período de tempo ou limite de movimentos. " +
                    " // As gemas especiais podem ser criadas fazendo corresponder mais de 3 gemas numa linha." +
                    " A correspondência de 4 gemas numa linha cria uma gema especial que limpa uma linha ou coluna inteira, dependendo da orientação da correspondência." +
                    " A correspondência de 5 gemas na forma de um L ou T cria uma gema de explosão que limpa uma área de 3x3 de gemas quando correspondidas." +
                    " " + " // Fazer corresponder 5 gemas numa linha cria uma gema especial que limpa todas as gemas da mesma cor quando correspondidas." +
                    " // Certas gemas estão bloqueadas por correntes e não podem ser movidas. Para libertar estas gemas, têm de ser correspondidas primeiro. Algumas gemas são guardadas em recipientes." +
                    " Para libertar estas gemas, os recipientes têm de ser partidos fazendo corresponder gemas atrás dos recipientes." +
                    " // Selecciona 'Reiniciar jogo' no menu 'Opções' para reiniciar o teu progresso e começar o jogo desde o início." +
                    " // Sobre:" +
                    " / Versão 1.0.0 / Publicação: / Example Publishing / Visita-nos em: publisher.example / Para contacto da assistência: / support@publisher.example / © Example Holdings Co. 2014 / Kingdom of Diamonds é uma marca registada da Example Publishing. Todos os direitos reservados. / Programação: / Example Studio",
            "Para comenzar el juego, toca el botón Jugar." +
                    " // En la pantalla del mapa, toca la bandera para ir a un lugar. A continuación, toca el número del nivel para jugar a ese nivel. Cuando completes todos los niveles de un lugar, aparecerán otros lugares en el mapa." +
                    " // Controles del juego: Combina 3 gemas en una fila para recogerlas. Para combinar gemas y colocarlas en filas de 3, has de trasladarlas a la casilla adyacente." +
                    " // En cada nivel debes cumplir un objetivo diferente, como recoger una cantidad determinada de gemas dentro de un límite de tiempo o en un número determinado de movimientos." +
                    " // Puedes crear gemas especiales combinando más de 3 gemas por fila. Por ejemplo, si combinas 4 se creará una gema especial que elimina una fila o columna entera al combinarse con otras gemas. Y si combinas 5 gemas en formación de L o T, se creará una gema explosiva que elimina una zona de 3x3 gemas al combinarse." +
                    " // Si combinas 5 gemas en una fila, se creará una gema especial que elimina todas las gemas del mismo color al combinarse." +
                    " // Algunas gemas están bloqueadas por cadenas y no se pueden mover. Para liberarlas, primero tienes que combinarlas. También existen gemas que se encuentran dentro de recipientes. Deberás combinar las gemas junto a los recipientes para romperlos y liberar su contenido." +
                    " // Selecciona Reiniciar partida en el menú Opciones para eliminar el progreso y reiniciar el juego desde el principio." +
                    " // Información:" +
                    " / Versión 1.0.0 / Publicado por: / Example Publishing / Visítanos en: publisher.example / Para obtener apoyo, contacta con: / support@publisher.example / © Example Holdings Co. 2014 / Reino de Diamantes es una marca comercial de Example Publishing. Todos los derechos reservados. / Desarrollado por: / Example Studio"
    };
    /**
     * Sets the language index order that every other localized array follows: 0 English, 1 French,
     * 2 German, 3 Portuguese, 4 Spanish. Each name is written in its own language with capital
     * accented letters, such as Ç, Ê and Ñ. Adding a language means appending it here and at the
     * same position in every localized array. An array left at five entries would throw
     * ArrayIndexOutOfBoundsException when read at index 5.
     */
    public static final String[] LANGUAGE_NAME = {
            "ENGLISH",
            "FRANÇAIS",
            "DEUTSCH",
            "PORTUGUÊS",
            "ESPAÑOL"
    };
    /**
     * Holds a short level label per language. English and German both use "LVL", and Portuguese
     * and Spanish both use "NVL". Comparing a label's text therefore cannot tell which language
     * index produced it.
     */
    public static final String[] TEXT_LEVEL = {
            "LVL",
            "NIV",
            "LVL",
            "NVL",
            "NVL"
    };
    /**
     * Holds the full level word per language, the long form of TEXT_LEVEL. English and German
     * again hold the same text. The Portuguese entry contains the capital Í, so whatever draws it
     * needs that glyph.
     */
    public static final String[] TEXT_LEVEL_FULL = {
            "LEVEL",
            "NIVEAU",
            "LEVEL",
            "NÍVEL",
            "NIVEL"
    };
    /**
     * Holds a screen title per language. Lengths differ widely: the English text has 12 characters
     * and the French has 17. Any layout sized for English has to allow for the longer forms.
     */
    public static final String[] TEXT_CHOOSE_LEVEL = {
            "CHOOSE LEVEL",
            "CHOISIR LE NIVEAU",
            "LEVEL WÄHLEN",
            "ESCOLHA NÍVEL",
            "ELEGIR NIVEL"
    };
    /**
     * Holds a question shown before leaving a level, one per language. The Spanish entry opens
     * with ¿, so it is one character longer at the front than its plain text, and centring or
     * width checks must count that mark.
     */
    public static final String[] TEXT_QUIT_INGAME = {
            "ABANDON LEVEL?",
            "ABANDONNER LE NIVEAU",
            "LEVEL AUFGEBEN?",
            "ABANDONAR NÍVEL?",
            "¿ABANDONAR NIVEL?"
    };
    /**
     * Holds the restart question, one per language. It follows TEXT_QUIT_INGAME position by
     * position, and the Spanish entry likewise opens with ¿.
     */
    public static final String[] TEXT_RESTART_INGAME = {
            "RESTART LEVEL?",
            "RECOMMENCER LE NIVEAU",
            "LEVEL NEUSTARTEN?",
            "REINICIAR NÍVEL?",
            "¿REINICIAR NIVEL?"
    };
    /**
     * Holds the timed-level phrase per language. Unlike TEXT_MOVE_LIMITER, its entries have no
     * leading space, so they read as a standalone line and not as a suffix.
     */
    public static final String[] TEXT_TIME_LIMITER = {
            "BEFORE TIME RUNS OUT",
            "AVANT LA FIN DU TEMPS",
            "VOR ABLAUF DER ZEIT",
            "ANTES DO TEMPO TERMINAR",
            "ANTES DEL FIN DEL TIEMPO"
    };
    /**
     * Each entry starts with a space, so a number written directly in front reads correctly. For
     * example, 10 followed by the English entry gives "10 MOVE LIMIT". The German entry has 22
     * characters, including that space, against 11 for English. The line therefore needs room for
     * twice the English width.
     */
    public static final String[] TEXT_MOVE_LIMITER = {
            " MOVE LIMIT",
            " MOUVEMENTS MAX",
            " ZÜGE SIND DAS MAXIMUM",
            " LIMITES DE MOVIMENTOS",
            " MOVIMIENTOS MÁXIMO"
    };
    /**
     * Holds the end-of-level message for running out of moves. The French entry has 23 characters
     * against 12 for English, so any box sized for English must allow close to double the width.
     */
    public static final String[] TEXT_OUT_OF_MOVES = {
            "OUT OF MOVES",
            "AUCUN MOUVEMENT RESTANT",
            "ZÜGE AUFGEBRAUCHT",
            "SEM MOVIMENTOS",
            "NO QUEDAN MOVIMIENTOS"
    };
    /**
     * Holds the counterpart message for running out of time, one per language, in the same index
     * order as TEXT_OUT_OF_MOVES.
     */
    public static final String[] TEXT_OUT_OF_TIME = {
            "OUT OF TIME",
            "FIN DU TEMPS IMPARTI",
            "ZEIT ABGELAUFEN",
            "ACABOU O TEMPO",
            "SE ACABÓ EL TIEMPO"
    };
    /**
     * Holds a short praise message per language. Entry lengths range from 3 characters in
     * Portuguese to 9 in English.
     */
    public static final String[] TEXT_WELL_DONE = {
            "WELL DONE",
            "BIEN JOUÉ",
            "SEHR GUT",
            "BOA",
            "MUY BIEN"
    };
    /**
     * Every language entry holds the same word. A language switch therefore leaves this text
     * unchanged, but reading it still needs an index from 0 to 4.
     */
    public static final String[] TEXT_INTRO = {
            "INTRO",
            "INTRO",
            "INTRO",
            "INTRO",
            "INTRO"
    };
    /**
     * Holds four groups, each with five language rows. A row holds 2 or 3 screen lines, and the
     * count can differ between languages in the same group. For example, INTRO_LINES[1][0].length
     * is 2 while INTRO_LINES[1][2].length is 3. Rows are not padded, so a loop over one row's
     * lines has to stop at that row's own length, not at a fixed count. The group index comes
     * before the language index here, unlike the other localized tables.
     */
    public static final String[][][] INTRO_LINES = {
            //Lines[Line number][Language][Text line]
            {
                    {
                            //En
                            "THIS IS A STORY", "OF A LONG-FORGOTTEN PAINTING"
                    },
                    {
                            //Fr
                            "C'EST L'HISTOIRE D'UN TABLEAU", "OUBLIÉ DEPUIS LONGTEMPS."
                    },
                    {
                            //De
                            "DIES IST EINE GESCHICHTE EINES", "LANG VERGESSENEN GEMÄLDES."
                    },
                    {
                            //Pt
                            "ESTA É A HISTÓRIA", "DO QUADRO ESQUECIDO"
                    },
                    {
                            //Sp
                            "ESTA ES LA HISTORIA", "DE UN CUADRO OLVIDADO."
                    }
            },
            {
                    {
                            //En
                            "BY FATE, STUMBLED UPON BY TWO", "ADVENTURERS CENTURIES LATER."
                    },
                    {
                            //Fr
                            "DÉCOUVERT DES SIÈCLES PLUS", "TARD PAR DEUX AVENTURIERS."
                    },
                    {
                            //De
                            "JAHRHUNDERTE SPÄTER WIRD", "DIESES ZUFÄLLIG VON ZWEI", "ABENTEURERN WIEDERENTDECKT."
                    },
                    {
                            //Pt
                            "O DESTINO QUIS QUE DOIS", "AVENTUREIROS O ENCONTRASSEM", "SÉCULOS MAIS TARDE."
                    },
                    {
                            //Sp
                            "POR CASUALIDAD, DOS AVENTUREROS",
                            "DAN CON ÉL SIGLOS DESPUÉS."
                    }
            },
            {
                    {
                            //En
                            "AS PART OF THE PAINTING COMES", "TO LIFE, A NEARBY MOUNTAIN", "CRUMBLES, REVEALING A PATH..."
                    },
                    {
                            //Fr
                            "ALORS QU'UNE PARTIE DU TABLEAU", "PREND VIE, UNE MONTAGNE VOISINE", "S'ÉCROULE, RÉVÉLANT UN CHEMIN..."
                    },
                    {
                            //De
                            "ALS EIN TEIL DES GEMÄLDES ZUM LEBEN", "ERWACHT, STÜRZT EIN NAHE GELEGENER", "BERG EIN UND GIBT EINEN PFAD FREI..."
                    },
                    {
                            //Pt
                            "COMO PARTE DA PINTURA GANHA VIDA,", "UMA MONTANHA PRÓXIMA DESABA,", "REVELANDO UM CAMINHO..."
                    },
                    {
                            //Sp
                            "A MEDIDA QUE PARTE DEL CUADRO", "COBRA VIDA, UNA MONTAÑA", "CERCANA SE DESMORONA, REVELANDO..."
                    }
            },
            {
                    {
                            //En
                            "A PATH TO OUR", "GREATEST ADVENTURE YET!"
                    },
                    {
                            //Fr
                            "UN CHEMIN MENANT À UNE", "AVENTURE PLUS GRANDE ENCORE !"
                    },
                    {
                            //De
                            "DEN PFAD, DER UNS ZU UNSEREM BISHER", "GRÖSSTEN ABENTEUER FÜHREN WIRD!"
                    },
                    {
                            //Pt
                            "UM CAMINHO PARA A NOSSA", "MAIOR AVENTURA ATÉ HOJE!"
                    },
                    {
                            //Sp
                            "¡EL SENDERO QUE NOS LLEVA A", "NUESTRA AVENTURA MÁS EMOCIONANTE!"
                    }
            }
    };
    /**
     * Holds one row per language, with the language as the outer index, unlike INTRO_LINES. Every
     * row has exactly two lines. The first Spanish line has 43 characters against 30 for the first
     * English line, so a fixed-width layout has to fit the Spanish text.
     */
    public static final String[][] VICTORY_LINES = {
            //Lines[Language][Text line]
            {
                    //En
                    "IT'S AS IF WE PLANNED OUT THIS", "TREASURE HUNT FOR OURSELVES!"
            },
            {
                    //Fr
                    "C'EST COMME SI NOUS AVIONS PLANIFIÉ", "CETTE CHASSE AU TRÉSOR NOUS-MÊMES."
            },
            {
                    //De
                    "ES SCHEINT, WIR HABEN DIESE", "SCHATZSUCHE SELBST FÜR UNS GEPLANT."
            },
            {
                    //Pt
                    "É COMO SE NÓS PRÓPRIOS TIVÉSSEMOS", "PLANEADO ESTA CAÇA AO TESOURO"
            },
            {
                    //Sp
                    "CASI PARECE QUE HEMOS SIDO NOSOTROS QUIENES", "HEMOS PLANIFICADO ESTA BÚSQUEDA DEL TESORO."
            }
    };

    /**
     * Holds five entries per language, indexed as [language][objective]. Slot 0 is blank in every
     * language. Slot 1 is the only one ending in a space, so a number can follow directly: "SCORE
     * " followed by 900 gives "SCORE 900". Slots 2 to 4 are complete phrases with no trailing
     * space.
     */
    public static final String[][] TEXT_OBJECTIVE = {
            {   //Lines[Language][Objective]
                    //En
                    "", "SCORE ", "CLEAR ALL TILES", "MATCH THE GEMS", "BREAK ALL CONTAINERS"
            },
            {
                    //Fr
                    "", "MARQUEZ ", "SUPPRIMEZ TOUTES LES TUILES", "ALIGNEZ LES PIERRES PRÉC", "DÉTRUISEZ LES RÉCIPIENTS"
            },
            {
                    //De
                    "", "ERZIELE ", "LEERE ALLE KACHELN", "BILDE JUWELEN-REIHEN", "ÖFFNE ALLE BEHÄLTER"
            },
            {
                    //Pt
                    "", "FAZ ", "LIMPA TODOS OS QUADRADOS", "FAZ CORRESPONDER AS GEMAS", "PARTE TODOS OS RECIPIENTES"
            },
            {
                    //Sp
                    "", "PUNTÚA ", "DESPEJA TODAS LAS CASILLAS", "COMBINA LAS GEMAS", "ROMPE TODOS LOS RECIPIENTES"
            }
    };
    /**
     * Holds a retry prompt per language. The German entry, at 18 characters, is the longest, and
     * the English entry, at 9, is the shortest.
     */
    public static final String[] TEXT_TRY_AGAIN = {
            "TRY AGAIN",
            "RÉESSAYEZ",
            "VERSUCHE ES ERNEUT",
            "TENTA OUTRA VEZ",
            "INTÉNTALO DE NUEVO"
    };
    /**
     * Holds a completion label per language. Every entry is a single word, which keeps the widths
     * close across languages.
     */
    public static final String[] TEXT_COMPLETED = {
            "COMPLETED",
            "TERMINÉ",
            "ABGESCHLOSSEN",
            "CONCLUÍDO",
            "COMPLETADO"
    };
    /**
     * Holds a label per language for the cost line of the upgrade screen.
     */
    public static final String[] TEXT_UPGRADE_COST = {
            "UPGRADE COST",
            "ACTUALISER LE COÛT",
            "KOSTEN UPGRADEN",
            "CUSTO DO UPGRADE",
            "ACTUALIZAR EL COSTE"
    };
    /**
     * Holds a label per language for the player's money line. Like the other single-label arrays,
     * it must keep five entries in LANGUAGE_NAME order.
     */
    public static final String[] TEXT_YOUR_CASH = {
            "YOUR CASH",
            "VOTRE ARGENT",
            "DEIN GELD",
            "O TEU DINHEIRO",
            "TU DINERO"
    };
    /**
     * Forms a pair with TEXT_UPTO_2, read as prefix + value + suffix. Its entries end in a space
     * so the value does not touch them. The Portuguese slot is blank, and the Portuguese suffix
     * carries the whole phrase. In English, "UPGRADES " + X + " TO:" gives "UPGRADES X TO:". In
     * Portuguese, "" + X + " UPGRADES PARA:" gives "X UPGRADES PARA:". Changing one array without
     * the other breaks the wording for that language.
     */
    public static final String[] TEXT_UPTO_1 = {
            "UPGRADES ",
            "AMÉLIORER ",
            "UPGRADE VON ",
            "",
            "ACTUALIZAR "
    };
    /**
     * Holds the suffix half of the TEXT_UPTO pair. Each entry starts with a space so it stays
     * apart from the value placed before it, and most end in a colon.
     */
    public static final String[] TEXT_UPTO_2 = {
            " TO:",
            " À:",
            " AUF:",
            " UPGRADES PARA:",
            " A:"
    };
    /**
     * Holds a short invitation phrase per language. It has no trailing space or colon.
     */
    public static final String[] TEXT_SOCIAL = {
            "VISIT US ON",
            "VENEZ NOUS VOIR SUR",
            "BESUCH UNS UNTER",
            "VISITA-NOS EM",
            "VISÍTANOS EN"
    };
    /**
     * Holds a pause-screen title per language. Entries run from 11 to 16 characters.
     */
    public static final String[] TEXT_PAUSED = {
            "GAME PAUSED",
            "PARTIE EN PAUSE",
            "SPIEL ANGEHALTEN",
            "JOGO EM PAUSA",
            "JUEGO EN PAUSA"
    };
    /**
     * Holds the play-button caption per language. It is a single word in every language.
     */
    public static final String[] TEXT_PLAY = {
            "PLAY",
            "JOUER",
            "SPIELEN",
            "JOGAR",
            "JUGAR"
    };
    /**
     * Holds a button caption per language. The Spanish entry has the accented capital Á.
     */
    public static final String[] TEXT_MORE_GAMES = {
            "MORE GAMES",
            "PLUS DE JEUX",
            "WEITERE SPIELE",
            "MAIS JOGOS",
            "MÁS JUEGOS"
    };
    /**
     * Holds the plural heading, distinct from TEXT_UPGRADE_AVAILABLE, which is singular. The two
     * are separate arrays, so an edit to one does not carry over to the other. In Portuguese, the
     * plural uses "UPGRADES" while the singular uses a different word.
     */
    public static final String[] TEXT_AVAILABLE_UPGRADES = {
            "AVAILABLE UPGRADES",
            "AMÉLIORATIONS DISPONIBLES",
            "VERFÜGBARE UPGRADES",
            "UPGRADES DISPONÍVEIS",
            "MEJORAS DISPONIBLES"
    };
    /**
     * Holds the singular notice matching TEXT_AVAILABLE_UPGRADES, one per language, in the same
     * index order.
     */
    public static final String[] TEXT_UPGRADE_AVAILABLE = {
            "UPGRADE AVAILABLE",
            "AMÉLIORATION DISPONIBLE",
            "UPGRADE VERFÜGBAR",
            "ACTUALIZAÇÃO DISPONÍVEL",
            "MEJORA DISPONIBLE"
    };

    public static final String[][] TEXT_MORE_MESSAGE = {   //Lines[Language][Line number]
            {
                    //En
                    "ARE YOU SURE? THIS", "WILL EXIT THE APPLICATION."
            },
            {
                    //Fr
                    "CONFIRMER ? CECI", "FERMERA L'APPLICATION."
            },
            {
                    //De
                    "BIST DU SICHER?", "HIERMIT WIRD DIE", "ANWENDUNG BEENDET."
            },
            {
                    //Pt
                    "TEM CERTEZA? ISTO", "IR\u00c1 SAIR DA EXPLICA\u00c7\u00c3O."
            },
            {
                    //Sp
                    "\u00bfEST\u00c1S SEGURO? SALDR\u00c1S", "DE LA APLICACI\u00d3N."
            }
    };

    /**
     * Holds a menu caption per language. The English and French entries are the same word.
     */
    public static final String[] TEXT_OPTIONS = {
            "OPTIONS",
            "OPTIONS",
            "OPTIONEN",
            "OPÇÕES",
            "OPCIONES"
    };
    /**
     * Holds a menu caption per language. Every entry is a single word of four or five letters.
     */
    public static final String[] TEXT_HELP = {
            "HELP",
            "AIDE",
            "HILFE",
            "AJUDA",
            "AYUDA"
    };
    /**
     * Holds a menu caption per language. The Portuguese and Spanish entries share the word
     * "REINICIAR" but differ in the noun that follows.
     */
    public static final String[] TEXT_RESET_GAME = {
            "RESET GAME",
            "RÉINITIALISER PARTIE",
            "SPIEL ZURÜCKSETZEN",
            "REINICIAR JOGO",
            "REINICIAR PARTIDA"
    };
    /**
     * Holds a menu caption per language, shown before TEXT_QUIT_MESSAGE asks for confirmation,
     * going by the position of the arrays in this class.
     */
    public static final String[] TEXT_QUIT_GAME = {
            "QUIT GAME",
            "QUITTER LA PARTIE",
            "SPIEL VERLASSEN",
            "SAIR DO JOGO",
            "ABANDONAR EL JUEGO"
    };
    /**
     * Holds a confirmation text as [language][line], and row sizes vary. English and Spanish have
     * 2 lines; French, German and Portuguese have 3. Code that places these lines must read each
     * row's length, not assume the English count.
     */
    public static final String[][] TEXT_RESET_MESSAGE = {   //Lines[Language][Line number]
            {
                    //En
                    "THIS WILL DELETE ALL YOUR", "PROGRESS. ARE YOU SURE?"
            },
            {
                    //Fr
                    "TOUTE VOTRE PROGRESSION", "SERA EFFACÉE.", "VOUS ÊTES SÛR ?"
            },
            {
                    //De
                    "DABEI GEHEN ALLE DEINE", "FORTSCHRITTE VERLOREN.", "FORTFAHREN?"
            },
            {
                    //Pt
                    "ISTO IRÁ APAGAR TODO O", "SEU PROGRESSO.", "TENS A CERTEZA?"
            },
            {
                    //Sp
                    "SE ELIMINARÁ TU", "PROGRESO. ¿ESTÁS SEGURO?"
            }
    };

    /**
     * Holds one line per language. It keeps the same [language][line] shape as TEXT_RESET_MESSAGE
     * even though every row has a single entry, so the same line loop can serve both.
     */
    public static final String[][] TEXT_QUIT_MESSAGE = {   //Lines[Language][Line number]
            {
                    //En
                    "ARE YOU SURE?"
            },
            {
                    //Fr
                    "VOUS ÊTES SÛR ?"
            },
            {
                    //De
                    "FORTFAHREN?"
            },
            {
                    //Pt
                    "TENS A CERTEZA?"
            },
            {
                    //Sp
                    "¿ESTÁS SEGURO?"
            }
    };

    /**
     * Holds one row of four entries per language. All five rows are identical, so the language
     * index changes nothing here, though it must still be in range. Within each row, entry 1 and
     * entry 3 hold the same text.
     */
    public static final String[][] CHARACTER_NAMES = {
            {
                    //"ENGLISH"
                    "GREGORY", "JOY", "HARRY", "JOY"
            },
            {
                    //"FRANÇAIS"
                    "GREGORY", "JOY", "HARRY", "JOY"
            },
            {
                    //"DEUTSCH"
                    "GREGORY", "JOY", "HARRY", "JOY"
            },
            {
                    //"PORTUGUÊS"
                    "GREGORY", "JOY", "HARRY", "JOY"
            },
            {
                    //"ESPAÑOL"
                    "GREGORY", "JOY", "HARRY", "JOY"
            }
    };

    /**
     * Holds 104 byte entries, the same count as each language row of TUTORIAL_DIALOG and as the
     * other two tutorial tables. Appending to one without the others breaks that equal length. Its
     * largest value is 120; a Java byte holds -128 to 127, so any literal above 127 would not
     * compile without a cast.
     */
    public static final byte[] TUTORIAL_LEVEL = {
            0,1,0,1,1,1,2,3,4,0,0,0,
            4,4,6,8,0,0,10,10,11,0,0,11,
            12,13,16,0,20,0,20,21,0,21,0,24,
            0,30,31,32,36,40,0,40,41,0,0,0,
            0,43,44,45,0,0,0,0,48,51,52,56,
            60,61,0,0,0,64,68,71,0,72,76,80,
            81,0,81,0,0,84,88,91,0,0,91,0,
            0,92,96,100,101,0,0,104,108,111,112,116,
            120,0,0,120,0,0,0,0
    };
    /**
     * Holds 104 byte entries, matching TUTORIAL_LEVEL and TUTORIAL_SPEAKER in length. Its values
     * stay between 0 and 7.
     */
    public static final byte[] TUTORIAL_SCREEN = {
            0,6,0,1,2,3,2,2,1,0,0,0,
            4,5,2,5,0,0,1,2,6,0,0,2,
            5,2,5,0,1,0,5,7,0,2,0,3,
            0,3,2,5,5,1,0,5,7,0,0,0,
            0,2,5,1,0,0,0,0,5,1,5,5,
            5,1,0,0,0,5,5,1,0,5,5,5,
            6,0,1,0,0,5,5,6,0,0,1,0,
            0,5,5,5,1,0,0,5,5,1,5,5,
            1,0,0,5,0,0,0,0
    };
    /**
     * Holds 104 byte entries, the same length as the other two tutorial tables. It is the only one
     * of the three holding negative values. Its range is -1 to 9, and because byte is signed, -1
     * stays -1 when read into an int.
     */
    public static final byte[] TUTORIAL_SPEAKER = {
            0,4,1,4,1,4,4,0,2,9,2,5,
            0,3,0,4,7,4,4,0,0,3,0,4,
            2,0,0,5,0,5,-1,0,5,0,3,4,
            3,0,0,-1,-1,2,1,-1,0,5,2,5,
            2,0,-1,4,1,4,3,8,-1,0,-1,-1,
            -1,6,5,0,5,-1,-1,4,3,-1,-1,-1,
            0,5,2,1,2,-1,-1,0,3,0,4,3,
            8,-1,-1,-1,0,3,0,-1,-1,4,-1,-1,
            0,9,5,0,5,2,1,8
    };

    /**
     * Holds five language rows, each with 104 entries indexed 0 to 103 as marked by the inline
     * comments. That count matches the length of each tutorial byte table. Slot 0 is blank in
     * every language. Texts that repeat, such as the piece-found line, are stored at each index
     * where they appear, so editing one slot changes only that one. Long entries are literal
     * chains folded at compile time. Java allows the trailing comma after the last entry of each
     * row.
     */
    public static final String[][] TUTORIAL_DIALOG = {  //Lines[Language][Line number]
            {
                    //En
                    //0
                    "",
                    //1
                    "HEY THERE! I'M LIZ, AND I'M GLAD YOU'RE COMING ALONG ON THIS ADVENTURE WITH US. " +
                            "CHECK OUT OUR TREASURE MAP! IT'S GOING TO GUIDE US TO THE MISSING PIECES OF THE PAINTING.",
                    //2
                    "I'M DARREN, AND I'LL BE GUIDING YOU "+ " THROUGH OUR ADVENTURE TOO. LET'S START " +
                            "BY TAPPING ON THAT PURPLE BANNER ON THE MAP. HERE WE GO!",
                    //3
                    "LOOK AT THIS PLACE! IT MUST HAVE BEEN HIDDEN BEHIND THOSE CLIFFS FOR CENTURIES.",
                    //4
                    "WE NEED TO COLLECT 9 BLUE GEMS WITHIN THE ALLOTED " +
                            "NUMBER OF MOVES SHOWN BELOW. COLLECT GEMS BY DRAGGING " +
                            "THEM INTO ADJACENT LOCATIONS AND FORMING THREE IN A ROW.",
                    //5
                    "YOU DID IT! ON TO THE NEXT LEVEL.",
                    //6
                    "EACH GEM MATCHED NETS YOU A SCORE. IN THIS LEVEL, WE NEED TO GET 900 POINTS WITHIN 10 MOVES. GOOD LUCK!",
                    //7
                    "TIME IS OF THE ESSENCE! IN THIS STAGE YOU HAVE TO COLLECT THE GEMS WITHIN 90 SECONDS. ",
                    //8
                    "HOW DOES THE TREASURE HUNTING FARE?",
                    //9
                    "DR. TEMPLETON! WE'VE BEEN LOOKING ALL OVER "
                            + "BUT HAVEN'T FOUND A PIECE TO THE PAINTING YET.",
                    //10
                    "I'VE BEEN LOOKING INTO THIS NEW UNCHARTED TERRITORY, AND " +
                            "I THINK YOU TWO ARE QUITE CLOSE TO FINDING SOMETHING. ",
                    //11
                    "WELL, YOU HEARD HIM. LET'S GO!",
                    //12
                    "WHAT'S THIS? I'VE NEVER SEEN ANYTHING LIKE IT BEFORE.",
                    //13
                    "IT SEEMS YOU HAVE FOUND ONE OF THE FIRST PIECES " +
                            "TO THIS PUZZLE. YOU MUST KEEP SEARCHING - THERE " +
                            "HAS TO BE MORE OF THESE MISSING PIECES.",
                    //14
                    "I HOPE YOU'RE READY FOR THIS! CLEAR OUT ALL THE BLUE TILES " +
                            "WITHIN THE ALLOTED MOVES. YOU CAN CLEAR OUT TILES BY " +
                            "COLLECTING THE GEMS ON THE TILES.",
                    //15
                    "YAY! ANOTHER PIECE TO THE PUZZLE.",
                    //16
                    "I STILL CAN'T TELL WHAT THE PAINTING LOOKS LIKE, THOUGH",
                    //17
                    "WELL, WHAT ARE WE WAITING FOR THEN? LET'S FIND THE OTHER PIECES!",
                    //18
                    "ALRIGHT, WE'RE ALMOST DONE WITH THIS SITE. LET'S KEEP IT UP! ",
                    //19
                    "IT'S TIME WE BROUGHT IN SOME SERIOUS EQUIPMENT! YOU CAN " +
                            "USE THE BOMB ON THE BOTTOM LEFT CORNER TO CLEAR OUT A " +
                            "SQUARE AREA OF GEMS OR TILES. COLLECT MORE GEMS AFTER " +
                            "THAT TO RECHARGE IT.",
                    //20
                    "WE MADE IT TO THE PALACE GATES! WOW, THIS PLACE LOOKS EVEN MORE MAJESTIC THAN FROM AFAR. ",
                    //21
                    "ACCORDING TO MY RESEARCH, THE PALACE WAS USED AS A LIBRARY FOR ARTIFACTS OF ALL SORTS.",
                    //22
                    "GOOD! I HAVE A FEELING WE'LL BE ABLE TO FIND MORE PIECES OF THE PAINTING HERE.",
                    //23
                    "HEY, I FOUND THE SHOVEL WE BROUGHT ALONG! IT'S ON THE " +
                            "BOTTOM LEFT CORNER, AND YOU CAN USE IT TO CLEAR OUT AN ENTIRE ROW " +
                            "OF GEMS OR TILES. COLLECT MORE GEMS AFTER THAT TO RECHARGE IT.",
                    //24
                    "CONGRATULATIONS! YOU HAVE FOUND ANOTHER PIECE OF THE PAINTING.",
                    //25
                    "NOTICE THAT HAMMER ON THE BOTTOM LEFT CORNER? YOU CAN USE IT " +
                            "TO CLEAR ANY TILE OR GEM! AFTER YOU USE IT, YOU CAN RECHARGE " +
                            "IT BY COLLECTING MORE GEMS.",
                    //26
                    "ANOTHER PIECE OF THE PAINTING FOUND.",
                    //27
                    "LOOKS LIKE A CONSTELLATION! I WONDER WHAT ALL THIS IS ALL ABOUT.",
                    //28
                    "WE'RE ALMOST DONE HERE. LET'S HEAD INSIDE THE PALACE AFTER THIS.",
                    //29
                    "WAIT A SECOND - IS THAT ANOTHER PIECE OF THE PAINTING UNDER ALL THAT RUBBLE? HURRY UP AND LET'S GO GET IT!",
                    //30
                    "YOU FOUND ANOTHER PIECE OF THE PAINTING!",
                    //31
                    "FINALLY, WE'RE INSIDE THE PALACE. ",
                    //32
                    "YOU BET! IT'S GOOD TO BE UNDER THE SHADE. A TREASURE HUNTING HERE WE COME!",
                    //33
                    "LOOK AT ALL THESE STRANGE CONTAINERS! WE NEED TO GET TO THE GEMS INSIDE THEM",
                    //34
                    "THE CONTAINERS ARE SENSITIVE TO THE GEMS NEARBY. COLLECT " +
                            "THE GEMS BESIDE THE CONTAINTERS TO BREAK THE CONTAINERS.",
                    //35
                    "WHAT'S THAT IN THE CORNER? I THINK I SPOT ANOTHER PIECE OF THE PAINTING.",
                    //36
                    "GOOD JOB, LIZ! LET'S SEE WHERE THIS PIECE FITS.",
                    //37
                    "WELL, THAT DOES IT FOR THIS LOCATION. I WONDER WHERE THE MAP WILL LEAD US TO NEXT.",
                    //38
                    "SOME OF THE GEMS HERE ARE LOCKED. WE CAN'T MOVE THEM, BUT IF WE MATCH THEM, WE'LL BREAK THEM FREE OF THE LOCKS.",
                    //39
                    "YOU FOUND ANOTHER PIECE OF THE PAINTING!",
                    //40
                    "YOU FOUND ANOTHER PIECE OF THE PAINTING!",
                    //41
                    "WE SEEM TO BE NEARING THE END OF THIS AREA. ACCORDING TO THE MAP, THE JUNGLE GETS MUCH THICKER FROM HERE",
                    //42
                    "I HOPE YOU BROUGHT ALONG OUR BUG REPELLENT, LIZ...",
                    //43
                    "YOU FOUND ANOTHER PIECE OF THE PAINTING!",
                    //44
                    "WELL, LOOKS LIKE WE MADE IT INTO JUNGLE AREA IN THE MAP. WHAT NOW?",
                    //45
                    "LOOK THERE! IS IT WHAT I THINK IT IS?",
                    //46
                    "YES, I BELIEVE WE ARE AT THE ENTRANCE OF THE LEGENDARY KINGDOM OF FIRE . IT WAS AN ANCIENT CIVILIZATION GIVEN THE POWER TO SHAPE AND OLD FIRE AS THEY SAW FIT.",
                    //47
                    "I READ ABOUT THAT IN ONE OF OUR JOURNALS. THEY VANISHED FROM THE FACE OF THE EARTH ABOUT 3 MILLENNIA AGO, CORRECT?",
                    //48
                    "I'M IMPRESSED, LIZ! YES. LEGEND HAS IT THAT THE INHABITANTS FELT THE NEED TO KEEP THEIR SECRET FROM THE REST OF THE WORLD, LEST IT BE USED INAPPROPRIATELY.",
                    //49
                    "WE HAVE TO MATCH THE GEMS RIGHT BESIDE THE VASES TO CLEAR THEM.",
                    //50
                    "YOU FOUND ANOTHER PIECE OF THE PAINTING!",
                    //51
                    "YOU KNOW, I WONDER WHAT KIND OF TREASURE IS WAITING FOR US AT THE END OF THIS MAP?",
                    //52
                    "WHAT ARE YOU TALKING ABOUT, LIZ? I THOUGHT WE WERE PIECING TOGETHER THIS PAINTING WE FOUND",
                    //53
                    "WELL, THE PAINTING HAS TO BE SOME KIND OF HINT TO A TREASURE COVE, RIGHT?",
                    //54
                    "TREASURE OR NOT, I THINK THE PAINTING WILL POINT US TO SOMETHING MORE VALUABLE THAN WE EVER IMAGINED.",
                    //55
                    "SOMETHING MORE VALUABLE YOU SAY? SOMEHOW I THINK THAT'S JUST CODE FOR SAYING THERE'S NO TREASURE.",
                    //56
                    "YOU FOUND ANOTHER PIECE OF THE PAINTING!",
                    //57
                    "CHECK OUT THIS TEMPLE! I'VE NEVER SEEN ANYTHING LIKE IT BEFORE.",
                    //58
                    "YOU FOUND ANOTHER PIECE OF THE PAINTING!",
                    //59
                    "YOU FOUND ANOTHER PIECE OF THE PAINTING!",
                    //60
                    "YOU FOUND ANOTHER PIECE OF THE PAINTING!",
                    //61
                    "IS IT JUST ME, OR IS IT AWFULLY WARM IN HERE?",
                    //62
                    "CHECK OUT THE FIRE PITS BELOW! NOW I KNOW WHY IT'S CALLED THE KINGDOM OF FIRE. ",
                    //63
                    "LET'S SEARCH FOR THE MISSING PIECES AND GET OUT OF HERE. I WOULDN'T WANT TO FALL INTO ONE OF THOSE PITS...",
                    //64
                    "I SECOND THAT. IT'S GETTING PRETTY TOASTY IN HERE!",
                    //65
                    "YOU FOUND ANOTHER PIECE OF THE PAINTING!",
                    //66
                    "YOU FOUND ANOTHER PIECE OF THE PAINTING!",
                    //67
                    "THAT LOOKS LIKE AN EXIT OUT OF THE KINGDOM OF FIRE.",
                    //68
                    "THAT IS CORRECT, LIZ. THIS PATH WILL LEAD US HOPEFULLY TO ANOTHER AREA ON THE MAP. WE SHOULD SEARCH THIS AREA THOROUGHLY, THOUGH. I THINK THERE IS QUITE A BIT TO UNCOVER HERE.",
                    //69
                    "YOU FOUND ANOTHER PIECE OF THE PAINTING!",
                    //70
                    "YOU FOUND ANOTHER PIECE OF THE PAINTING!",
                    //71
                    "YOU FOUND ANOTHER PIECE OF THE PAINTING!",
                    //72
                    "HMM, I THINK.... I CAN SMELL THE FAINT SCENT OF SEA WATER.",
                    //73
                    "...AND I THINK I CAN HEAR SEAGULLS! THIS MEANS WE'RE PRETTY CLOSE TO THE OCEAN, RIGHT?",
                    //74
                    "WAIT... THIS CAN'T BE! ",
                    //75
                    "WHAT IS IT, DARREN?",
                    //76
                    "THIS PLACE LOOKS EXACTLY LIKE THE NOTES IN MY RESEARCH. IT IS... THE ENTRANCE TO THE LOST CITY OF ATLANTIS!",
                    //77
                    "YOU FOUND ANOTHER PIECE OF THE PAINTING!",
                    //78
                    "YOU FOUND ANOTHER PIECE OF THE PAINTING!",
                    //79
                    "WELL, THAT TOOK A WHILE. SAY, DO WE NEED TO START DIVING FROM HERE? I SHOULD HAVE BROUGHT OUR DIVING GEAR IF THAT'S THE CASE.",
                    //80
                    "ACCORDING TO LEGEND, THOSE WHO ENTER ATLANTIS THROUGH THE PROPER DOORWAY, WHICH WE HAVE, ARE ALL UNDER PROTECTION OF THE ATLANTEAN COUNCIL. AS LONG AS WE'RE IN ATLANTIS, WE WILL BE ABLE TO BREATH THEIR WATER JUST LIKE AIR.",
                    //81
                    "WELL IN THAT CASE, ATLANTIS HERE WE COME!",
                    //82
                    "LOOK AT THIS PATHWAY! IT LOOKS ALMOST LIKE AN AIRSTRIP!",
                    //83
                    "YES, WELL, ATLANTIS WAS QUITE AN ADVANCED CIVILIZATION ACCORDING TO LEGEND...",
                    //84
                    "I WONDER WHAT MADE THEM DISAPPEAR FROM HISTORY",
                    //85
                    "YOU FOUND ANOTHER PIECE OF THE PAINTING!",
                    //86
                    "YOU FOUND ANOTHER PIECE OF THE PAINTING!",
                    //87
                    "YOU FOUND ANOTHER PIECE OF THE PAINTING!",
                    //88
                    "THIS MUST HAVE BEEN A BUSY STREET DURING THE HEYDEY OF ATLANTIS",
                    //89
                    "YES, YOU'RE QUITE RIGHT. THESE STRUCTURES ARE QUITE WELL PRESERVED. THE ATLANTEAN COUNCIL, THOUGH LONG GONE, STILL HOLDS POWER OVER THE LAWS OF NATURE HERE IN ATLANTIS.",
                    //90
                    "THAT'S GOOD NEWS FOR US. THE MISSING PAINTING PIECES SHOULD BE IN PRISTINE CONDITION, THEN.",
                    //91
                    "YOU FOUND ANOTHER PIECE OF THE PAINTING!",
                    //92
                    "YOU FOUND ANOTHER PIECE OF THE PAINTING!",
                    //93
                    "CHECK IT OUT! THE ATLANTEANS SURE KNOW HOW TO DECORATE THEIR GARDENS.",
                    //94
                    "YOU FOUND ANOTHER PIECE OF THE PAINTING!",
                    //95
                    "YOU FOUND ANOTHER PIECE OF THE PAINTING!",
                    //96
                    "IT LOOKS LIKE WE'RE ALMOST AT THE END OF OUR JOURNEY, FOLKS",
                    //97
                    "-SNIFF- I'LL MISS HUNTING FOR TREASURE",
                    //98
                    "I MEAN, THERE IS TREASURE AT THE END OF THE JOURNEY, RIGHT?",
                    //99
                    "WELL, THAT'S IT! WE FOUND ALL THE PIECES TO THE TREASURE. ",
                    //100
                    "SAY, DOESN'T THIS SCENE LOOK FAMILIAR TO YOU?",
                    //101
                    "I MUST SAY, IT REMINDS ME OF THE TIME US THREE WERE PLANNING THIS TRIP",
                    //102
                    "THOSE THREE IN THE PICTURE LOOK A LOT LIKE US. I WONDER WHAT THEY WERE LOOKING AT?",
                    //103
                    "DARREN, DR. TEMPLETON, LOOK! THE PARCHMENT THEY WERE LOOKING AT... IT'S THE SAME TREASURE MAP WE HAVE!",
                    },{
                    //Fr
                    //0
                    "",
                    //1
                    "BONJOUR ! JE M'APPELLE LIZ, ET JE SUIS CONTENTE QUE VOUS NOUS ACCOMPAGNIEZ DANS CETTE AVENTURE. " +
                            "DÉCOUVREZ NOTRE CARTE AU TRÉSOR ! ELLE NOUS GUIDERA JUSQU'AUX PIÈCES MANQUANTES DU TABLEAU.",
                    //2
                    "JE SUIS DARREN, ET JE VOUS GUIDERAI AUSSI DANS CETTE AVENTURE. COMMENÇONS PAR TOUCHER " +
                            "CETTE BANNIÈRE ROUGE SUR LA CARTE. C'EST PARTI !",
                    //3
                    "REGARDEZ CET ENDROIT ! IL DEVAIT ÊTRE CACHÉ DERRIÈRE CES FALAISES DEPUIS DES SIÈCLES.",
                    //4
                    "NOUS DEVONS RÉCUPÉRER 9 PIERRES PRÉCIEUSES BLEUES DANS LA LIMITE DES MOUVEMENTS INDIQUÉS CI-DESSOUS. RAMASSEZ LES " +
                            "PIERRES PRÉCIEUSES EN LES FAISANT GLISSER SUR LES EMPLACEMENTS VOISINS ET EN EN ALIGNANT 3.",
                    //5
                    "VOUS AVEZ RÉUSSI ! PASSONS AU NIVEAU SUIVANT.",
                    //6
                    "CHAQUE PIERRE PRÉCIEUSE ALIGNÉE VOUS DONNE DES POINTS. DANS CE NIVEAU, NOUS DEVONS MARQUER 900 POINTS DANS " +
                            "LA LIMITE DE 10 DÉPLACEMENTS. BONNE CHANCE !",
                    //7
                    "CHAQUE SECONDE COMPTE ! ICI, VOUS DEVEZ RÉCUPÉRER LES PIERRES EN MOINS DE 90 SECONDES.",
                    //8
                    "COMMENT AVANCE VOTRE CHASSE AU TRÉSOR, JEUNES GENS ?",
                    //9
                    "DR TEMPLETON ! NOUS AVONS CHERCHÉ PARTOUT, MAIS NOUS N'AVONS ENCORE TROUVÉ AUCUNE PIÈCE DU TABLEAU.",
                    //10
                    "J'AI ÉTUDIÉ CE NOUVEAU TERRITOIRE INEXPLORÉ, ET JE PENSE QUE VOUS ÊTES SUR LE POINT DE TROUVER QUELQUE CHOSE.",
                    //11
                    "EH BIEN, VOUS L'AVEZ ENTENDU. ALLONS-Y !",
                    //12
                    "QU'EST-CE QUE C'EST QUE ÇA ? C'EST LA PREMIÈRE FOIS QUE JE VOIS QUELQUE CHOSE COMME ÇA.",
                    //13
                    "ON DIRAIT QUE VOUS AVEZ TROUVÉ UNE DES PREMIÈRES PIÈCES DE CE PUZZLE. VOUS DEVEZ " +
                            "POURSUIVRE VOS RECHERCHES. IL DOIT Y AVOIR D'AUTRES PIÈCES COMME CELLE-CI.",
                    //14
                    "J'ESPÈRE QUE VOUS ÊTES PRÊT POUR CE DÉFI ! SUPPRIMEZ TOUTES " +
                            "LES TUILES BLEUES DANS LA LIMITE DE MOUVEMENTS IMPARTIE. " +
                            "VOUS POUVEZ SUPPRIMER LES TUILES EN RÉCUPÉRANT LES " +
                            "PIERRES PRÉCIEUSES QUI SONT SUR LES TUILES.",
                    //15
                    "OUAIS ! UNE AUTRE PIÈCE DU PUZZLE.",
                    //16
                    "MAIS JE NE SAURAIS DIRE CE QUE REPRÉSENTE LE TABLEAU.",
                    //17
                    "EH BIEN, QU'ATTENDONS-NOUS, ALORS ? TROUVONS LES AUTRES PIÈCES !",
                    //18
                    "TRÈS BIEN, NOUS AVONS PRESQUE TERMINÉ SUR CE SITE. CONTINUONS COMME ÇA !",
                    //19
                    "IL EST TEMPS DE FAIRE APPEL À DE L'ÉQUIPEMENT SOLIDE ! " +
                            "VOUS POUVEZ UTILISER LA BOMBE EN BAS À GAUCHE POUR " +
                            "SUPPRIMER UNE ZONE CARRÉE DE PIERRES PRÉCIEUSES OU " +
                            "DE TUILES. RÉCUPÉREZ DAVANTAGE DE PIERRES APRÈS ÇA " +
                            "POUR LA RECHARGER.",
                    //20
                    "NOUS SOMMES ARRIVÉS AUX PORTES DU PALAIS ! WAOUH, CET ENDROIT A L'AIR ENCORE PLUS MAJESTUEUX QUE DE LOIN.",
                    //21
                    "SELON MES RECHERCHES, LE PALAIS ÉTAIT UTILISÉ COMME BIBLIOTHÈQUE POUR LES ARTEFACTS DE TOUTES SORTES.",
                    //22
                    "BIEN ! J'AI LE SENTIMENT QUE NOUS SERONS EN MESURE DE TROUVER PLUS DE PIÈCES DU TABLEAU, ICI.",
                    //23
                    "HÉ, J'AI TROUVÉ LA PELLE QUE NOUS AVONS APPORTÉE ! " +
                            "ELLE EST EN BAS À GAUCHE, ET VOUS POUVEZ L'UTILISER " +
                            "POUR SUPPRIMER UNE COLONNE ENTIÈRE DE PIERRES PRÉCIEUSES " +
                            "OU DE TUILES. RÉCUPÉREZ DAVANTAGE DE PIERRES APRÈS ÇA POUR " +
                            "LA RECHARGER.",
                    //24
                    "FÉLICITATIONS ! VOUS AVEZ TROUVÉ UNE AUTRE PIÈCE DU TABLEAU.",
                    //25
                    "VOUS VOYEZ LE MARTEAU EN BAS À GAUCHE ? " +
                            "VOUS POUVEZ L'UTILISER POUR SUPPRIMER N'IMPORTE " +
                            "QUELLE TUILE OU PIERRE PRÉCIEUSE ! APRÈS L'AVOIR " +
                            "UTILISÉ, VOUS POUVEZ LE RECHARGER EN RÉCUPÉRANT " +
                            "PLUS DE PIERRES PRÉCIEUSES.",
                    //26
                    "UNE AUTRE PIÈCE DU TABLEAU TROUVÉE.",
                    //27
                    "ON DIRAIT UNE CONSTELLATION ! JE ME DEMANDE CE QUI SE CACHE DERRIÈRE TOUT ÇA.",
                    //28
                    "NOUS AVONS PRESQUE FINI, ICI. ENTRONS DANS LE PALAIS ENSUITE.",
                    //29
                    "ATTENDEZ UNE SECONDE... EST-CE UNE AUTRE PIÈCE DU TABLEAU SOUS TOUS CES DÉCOMBRES ? DÉPÊCHEZ-VOUS DE LA RÉCUPÉRER !",
                    //30
                    "VOUS AVEZ TROUVÉ UNE AUTRE PIÈCE DU TABLEAU !",
                    //31
                    "NOUS SOMMES ENFIN À L'INTÉRIEUR DU PALAIS.",
                    //32
                    "ET COMMENT ! C'EST BON D'ÊTRE À L'OMBRE. C'EST PARTI POUR LA CHASSE AU TRÉSOR !",
                    //33
                    "REGARDEZ TOUS CES RÉCIPIENTS ÉTRANGES ! NOUS DEVONS ATTEINDRE LES PIERRES PRÉCIEUSES À L'INTÉRIEUR.",
                    //34
                    "LES RÉCIPIENTS SONT SENSIBLES AUX PIERRES PRÉCIEUSES QUI SE " +
                            "TROUVENT À PROXIMITÉ. RÉCUPÉREZ LES PIERRES À CÔTÉ DES " +
                            "RÉCIPIENTS POUR DÉTRUIRE CES DERNIERS.",
                    //35
                    "QU'Y A-T-IL DANS LE COIN ? JE CROIS QUE JE VOIS UNE AUTRE PIÈCE DU TABLEAU.",
                    //36
                    "BEAU TRAVAIL, LIZ ! VOYONS OÙ VA CETTE PIÈCE.",
                    //37
                    "EH BIEN, NOUS EN AVONS FINI, ICI. JE ME DEMANDE OÙ LA CARTE VA NOUS MENER ENSUITE.",
                    //38
                    "ICI, CERTAINES DES PIERRES NE PEUVENT PAS ÊTRE DÉPLACÉES," +
                            " MAIS SI NOUS ARRIVONS À LES ALIGNER À D'AUTRES, NOUS LES LIBÈRERONS DE LEURS CHAÎNES.",
                    //39
                    "VOUS AVEZ TROUVÉ UNE AUTRE PIÈCE DU TABLEAU !",
                    //40
                    "VOUS AVEZ TROUVÉ UNE AUTRE PIÈCE DU TABLEAU !",
                    //41
                    "ON DIRAIT QUE NOUS ARRIVONS AU BOUT DE CETTE ZONE. D'APRÈS LE PLAN, LA JUNGLE VA S'ÉPAISSIR DAVANTAGE.",
                    //42
                    "J'ESPÈRE QUE VOUS AVEZ APPORTÉ NOTRE INSECTICIDE, LIZ...",
                    //43
                    "VOUS AVEZ TROUVÉ UNE AUTRE PIÈCE DU TABLEAU !",
                    //44
                    "EH BIEN, ON DIRAIT QUE NOUS SOMMES ARRIVÉS DANS LA ZONE DE LA JUNGLE. QUE FAISONS-NOUS, MAINTENANT ?",
                    //45
                    "REGARDEZ, LÀ-BAS ! EST-CE BIEN CE QUE JE PENSE QUE C'EST ?",
                    //46
                    "OUI, JE CROIS QUE NOUS SOMMES À L'ENTRÉE DU LÉGENDAIRE ROYAUME DU FEU. C'ÉTAIT UNE ANCIENNE CIVILISATION QUI AVAIT LE POUVOIR DE FAÇONNER LE MONDE AVEC LE FEU.",
                    //47
                    "J'AI LU QUELQUE CHOSE À CE SUJET DANS L'UN DE NOS JOURNAUX. ILS ONT DISPARU DE LA SURFACE DE LA TERRE IL Y A ENVIRON TROIS MILLE ANS, C'EST BIEN ÇA ?",
                    //48
                    "JE SUIS IMPRESSIONNÉ, LIZ ! OUI. SELON LA LÉGENDE, LES " +
                            "HABITANTS AURAIENT RESSENTI LE BESOIN DE GARDER LEUR SECRET À L'ABRI DU RESTE DU MONDE DE PEUR QU'IL NE SOIT UTILISÉ DE FAÇON INAPPROPRIÉE.",
                    //49
                    "NOUS DEVONS ALIGNER LES PIERRES QUI SONT JUSTE À CÔTÉ DES VASES POUR LES DÉTRUIRE.",
                    //50
                    "VOUS AVEZ TROUVÉ UNE AUTRE PIÈCE DU TABLEAU !",
                    //51
                    "VOUS SAVEZ, JE ME DEMANDE QUEL GENRE DE TRÉSOR NOUS ATTEND AU BOUT DE CETTE CARTE.",
                    //52
                    "QU'EST-CE QUE VOUS RACONTEZ, LIZ ? JE PENSAIS QUE NOUS ÉTIONS EN TRAIN DE RECONSTITUER LE TABLEAU QUE NOUS AVONS TROUVÉ.",
                    //53
                    "EH BIEN, LE TABLEAU DOIT ÊTRE UNE SORTE D'INDICE POUR ARRIVER À UNE CRIQUE AU TRÉSOR, NON ?",
                    //54
                    "TRÉSOR OU PAS, JE PENSE QUE LE TABLEAU NOUS CONDUIRA À QUELQUE CHOSE DE PLUS PRÉCIEUX QUE CE QUE NOUS POUVONS IMAGINER.",
                    //55
                    "QUELQUE CHOSE DE PLUS PRÉCIEUX, VOUS DITES ? POUR MOI CE N'EST QU'UNE SORTE DE CODE POUR DIRE QU'IL N'Y A PAS DE TRÉSOR.",
                    //56
                    "VOUS AVEZ TROUVÉ UNE AUTRE PIÈCE DU TABLEAU !",
                    //57
                    "REGARDEZ CE TEMPLE ! C'EST LA PREMIÈRE FOIS QUE JE VOIS QUELQUE CHOSE COMME ÇA.",
                    //58
                    "VOUS AVEZ TROUVÉ UNE AUTRE PIÈCE DU TABLEAU !",
                    //59
                    "VOUS AVEZ TROUVÉ UNE AUTRE PIÈCE DU TABLEAU !",
                    //60
                    "VOUS AVEZ TROUVÉ UNE AUTRE PIÈCE DU TABLEAU !",
                    //61
                    "C'EST JUSTE MOI, OU IL FAIT TERRIBLEMENT CHAUD LÀ-DEDANS ?",
                    //62
                    "REGARDEZ CES FOYERS, LÀ-DESSOUS ! MAINTENANT JE SAIS POURQUOI " +
                            "ON L'APPELLE LE ROYAUME DU FEU.",
                    //63
                    "CHERCHONS LES PIÈCES MANQUANTES ET SORTONS D'ICI." +
                            " JE NE VOUDRAIS PAS TOMBER DANS UN DE CES TROUS...",
                    //64
                    "JE SUIS DU MÊME AVIS. IL FAIT UNE CHALEUR ÉPOUVANTABLE, ICI !",
                    //65
                    "VOUS AVEZ TROUVÉ UNE AUTRE PIÈCE DU TABLEAU !",
                    //66
                    "VOUS AVEZ TROUVÉ UNE AUTRE PIÈCE DU TABLEAU !",
                    //67
                    "ON DIRAIT UNE ISSUE.",
                    //68
                    "C'EST CORRECT, LIZ. AVEC UN PEU DE CHANCE, CE CHEMIN DEVRAIT " +
                            "NOUS CONDUIRE À UNE AUTRE ZONE DE LA CARTE. NOUS " +
                            "DEVRIONS FOUILLER CETTE ZONE ATTENTIVEMENT, " +
                            "CEPENDANT. SELON MOI, IL Y A BEAUCOUP À DÉCOUVRIR ICI.",
                    //69
                    "VOUS AVEZ TROUVÉ UNE AUTRE PIÈCE DU TABLEAU !",
                    //70
                    "VOUS AVEZ TROUVÉ UNE AUTRE PIÈCE DU TABLEAU !",
                    //71
                    "VOUS AVEZ TROUVÉ UNE AUTRE PIÈCE DU TABLEAU !",
                    //72
                    "HUM, JE CROIS... QUE JE SENS LA MER.",
                    //73
                    "... ET JE CROIS QUE J'ENTENDS DES MOUETTES !" +
                            " CELA SIGNIFIE QUE NOUS NE SOMMES PAS LOIN DE L'OCÉAN, PAS VRAI ?",
                    //74
                    "ATTENDEZ... C'EST IMPOSSIBLE !",
                    //75
                    "QU'EST-CE QU'IL Y A, DARREN ?",
                    //76
                    "CET ENDROIT RESSEMBLE EXACTEMENT À UN ENDROIT" +
                            " DÉCRIT DANS MES RECHERCHES. C'EST... L'ENTRÉE DE " +
                            "LA CITÉ PERDUE DE L'ATLANTIDE !",
                    //77
                    "VOUS AVEZ TROUVÉ UNE AUTRE PIÈCE DU TABLEAU !",
                    //78
                    "VOUS AVEZ TROUVÉ UNE AUTRE PIÈCE DU TABLEAU !",
                    //79
                    "EH BIEN, ÇA A PRIS UN CERTAIN TEMPS. DITES, DOIT-ON PLONGER ? J'AURAIS DÛ APPORTER NOTRE ÉQUIPEMENT...",
                    //80
                    "SELON LA LÉGENDE, CEUX QUI ENTRENT DANS L'ATLANTIDE " +
                            "PAR LA BONNE PORTE, CE QUE NOUS ALLONS FAIRE, SONT " +
                            "TOUS SOUS LA PROTECTION DU CONSEIL ATLANTE. TANT QUE " +
                            "NOUS SERONS DANS L'ATLANTIDE, NOUS POURRONS RESPIRER " +
                            "LEUR EAU COMME ON RESPIRE L'AIR.",
                    //81
                    "EH BIEN DANS CE CAS... ATLANTIDE, NOUS VOILÀ !",
                    //82
                    "REGARDEZ CE CHEMIN ! ON DIRAIT PRESQUE UNE PISTE D'ATTERRISSAGE !",
                    //83
                    "OUI, EH BIEN, L'ATLANTIDE ÉTAIT UNE CIVILISATION TRÈS AVANCÉE SELON LA LÉGENDE...",
                    //84
                    "JE ME DEMANDE CE QUI LES A FAIT DISPARAÎTRE DE L'HISTOIRE.",
                    //85
                    "VOUS AVEZ TROUVÉ UNE AUTRE PIÈCE DU TABLEAU !",
                    //86
                    "VOUS AVEZ TROUVÉ UNE AUTRE PIÈCE DU TABLEAU !",
                    //87
                    "VOUS AVEZ TROUVÉ UNE AUTRE PIÈCE DU TABLEAU !",
                    //88
                    "CELA DEVAIT ÊTRE UNE RUE TRÈS FRÉQUENTÉE PENDANT L'ÂGE D'OR DE L'ATLANTIDE.",
                    //89
                    "OUI, VOUS AVEZ TOUT À FAIT RAISON. CES STRUCTURES SONT " +
                            "ASSEZ BIEN CONSERVÉES. LE CONSEIL ATLANTE, BIEN " +
                            "QUE DISPARU DEPUIS LONGTEMPS, EXERCE TOUJOURS UN " +
                            "POUVOIR SUR LES LOIS DE LA NATURE ICI DANS L'ATLANTIDE.",
                    //90
                    "C'EST UNE BONNE NOUVELLE POUR NOUS. LES PIÈCES MANQUANTES DU TABLEAU DOIVENT ÊTRE EN PARFAIT ÉTAT, ALORS.",
                    //91
                    "VOUS AVEZ TROUVÉ UNE AUTRE PIÈCE DU TABLEAU !",
                    //92
                    "VOUS AVEZ TROUVÉ UNE AUTRE PIÈCE DU TABLEAU !",
                    //93
                    "REGARDEZ-ÇA ! LES ATLANTES SAVAIENT DÉCORER LEURS JARDINS !",
                    //94
                    "VOUS AVEZ TROUVÉ UNE AUTRE PIÈCE DU TABLEAU !",
                    //95
                    "VOUS AVEZ TROUVÉ UNE AUTRE PIÈCE DU TABLEAU !",
                    //96
                    "ON DIRAIT QUE NOUS ARRIVONS AU TERME DE NOTRE VOYAGE, LES AMIS.",
                    //97
                    "-SNIF- CHASSER LES TRÉSORS VA ME MANQUER.",
                    //98
                    "JE VEUX DIRE, UN TRÉSOR NOUS ATTEND AU BOUT DU VOYAGE, PAS VRAI ?",
                    //99
                    "ET VOILÀ ! NOUS AVONS TROUVÉ TOUTES LES PIÈCES DU TRÉSOR.",
                    //100
                    "DITES, CETTE SCÈNE NE VOUS EST-ELLE PAS FAMILIÈRE ?",
                    //101
                    "JE DOIS DIRE QUE CELA ME RAPPELLE DU JOUR OÙ NOUS AVONS PLANIFIÉ CE VOYAGE TOUS LES TROIS.",
                    //102
                    "CES GENS DANS LE TABLEAU NOUS RESSEMBLENT BEAUCOUP. JE ME DEMANDE CE QU'ILS REGARDENT.",
                    //103
                    "DARREN, DR. TEMPLETON, REGARDEZ !" +
                            " LE PARCHEMIN QU'ILS ÉTUDIENT, C'EST... C'EST " +
                            "LA MÊME CARTE AU TRÉSOR QUE NOUS AVONS !",
            },{
                    //De
                    //0
                    "",
                    //1
                    "HI, ICH BIN LIZ! SCHÖN, DASS DU UNS BEI DIESEM ABENTEUER BEGLEITEST. " +
                            "SIEH DIR UNSERE SCHATZKARTE AN. SIE WIRD UNS ZU DEN " +
                            "FEHLENDEN STÜCKEN DES GEMÄLDES FÜHREN.",
                    //2
                    "ICH BIN DARREN UND AUCH ICH WERDE DICH BEI UNSEREM " +
                            "ABENTEUER BEGLEITEN. BEGINNE MIT DEM SPIEL, IN DEM DU " +
                            "AUF DIE ROTE FLAGGE AUF DER KARTE TIPPST. LOS GEHT'S!",
                    //3
                    "SEHT EUCH DAS AN! ES MUSS JAHRHUNDERTELANG HINTER" +
                            " DIESEN KLIPPEN VERSTECKT GEWESEN SEIN.",
                    //4
                    "WIR MÜSSEN 9 BLAUE JUWELEN SAMMELN, OHNE DIE UNTEN" +
                            " ANGEGEBENE ZEIT UND ANZAHL DER ZÜGE ZU ÜBERSCHREITEN. " +
                            "SAMMLE JUWELEN, INDEM DU SIE NEBENEINANDER SCHIEBST UND " +
                            "EINE DREIERREIHE BILDEST.",
                    //5
                    "GESCHAFFT! WEITER ZUM NÄCHSTEN LEVEL.",
                    //6
                    "MITHILFE DER GEBILDETEN JUWELEN-REIHEN SAMMELST DU PUNKTE. " +
                            "IN DIESEM LEVEL MÜSSEN WIR 900 PUNKTE IN WENIGER ALS 10 ZÜGEN ERREICHEN. VIEL GLÜCK!",
                    //7
                    "HIER DREHT SICH ALLES UM ZEIT! DU MUSST DIE JUWELEN INNERHALB " +
                            "VON 90 SEKUNDEN SAMMELN.",
                    //8
                    "WIE GEHT DIE SCHATZSUCHE VORAN, FREUNDE?",
                    //9
                    "DR. TEMPLETON! WIR HABEN ÜBERALL GESUCHT, ABER NOCH KEIN STÜCK DES GEMÄLDES GEFUNDEN.",
                    //10
                    "ICH HABE NACHFORSCHUNGEN ÜBER DIESES UNBEKANNTE GEBIET ANGESTELLT. ICH GLAUBE, IHR ZWEI VERFOLGT EINE HEISSE SPUR.",
                    //11
                    "IHR HABT GEHÖRT, WAS ER SAGT. NICHTS WIE LOS!",
                    //12
                    "WAS IST DAS? ICH HABE SO ETWAS NOCH NIE GESEHEN.",
                    //13
                    "SCHEINT, ALS HÄTTEST DU EINES DER ERSTEN PUZZLE-STÜCKE GEFUNDEN. " +
                            "DU MUSST WEITERSUCHEN, ES MUSS MEHR VON DIESEN FEHLENDEN STÜCKEN GEBEN.",
                    //14
                    "MACH DICH BEREIT! LEERE ALLE BLAUEN KACHELN, INDEM DU DIE " +
                            "JUWELEN DARAUF SAMMELST. DU DARFST DIE ANGEGEBENE ANZAHL " +
                            "DER ZÜGE NICHT ÜBERSCHREITEN.",
                    //15
                    "HURRA! EIN WEITERES PUZZLE-STÜCK.",
                    //16
                    "ICH HABE NOCH IMMER KEINE IDEE, WIE DAS GEMÄLDE AUSSIEHT.",
                    //17
                    "NUN, WORAUF WARTEN WIR? SUCHEN WIR DIE ANDEREN STÜCKE!",
                    //18
                    "GUT, MIT DIESEN ORT SIND WIR FAST FERTIG. NICHT AUFGEBEN!",
                    //19
                    "ES IST ZEIT FÜR SCHWERERES GERÄT! MITHILFE DER BOMBE IN DER UNTEREN LINKEN ECKE KANNST DU EINEN QUADRATISCHEN BEREICH VON JUWELEN ODER KACHELN LEER RÄUMEN. SAMMLE DANACH WEITERE JUWELEN, UM SIE ERNEUT ZU VERWENDEN.",
                    //20
                    "WIR HABEN DIE TORE DES PALASTS ERREICHT! WOW, AUS DER NÄHE BETRACHTET SIEHT ER NOCH MAJESTÄTISCHER AUS.",
                    //21
                    "MEINE NACHFORSCHUNGEN BESAGEN, DASS DER PALAST ALS BIBLIOTHEK FÜR VERSCHIEDENSTE ARTEFAKTE GENUTZT WURDE.",
                    //22
                    "GUT! ICH HABE DAS GEFÜHL, DASS WIR HIER WEITERE GEMÄLDE-STÜCKE FINDEN KÖNNEN.",
                    //23
                    "HEY, ICH HABE DIE SCHAUFEL GEFUNDEN, DIE WIR MITGEBRACHT HABEN! SIE BEFINDET SICH IN DER UNTEREN LINKEN ECKE UND DU KANNST DAMIT EINE GANZE REIHE VON JUWELEN ODER KACHELN LEER RÄUMEN. SAMMLE DANACH WEITERE JUWELEN, UM SIE ERNEUT ZU VERWENDEN.",
                    //24
                    "GLÜCKWUNSCH! DU HAST EIN WEITERES STÜCK DES GEMÄLDES GEFUNDEN.",
                    //25
                    "SIEHST DU DEN HAMMER IN DER UNTEREN LINKEN ECKE? DU KANNST DAMIT EINE KACHEL ODER EIN JUWEL AUFLÖSEN! SAMMELE WEITERE JUWELEN, UM IHN DANACH ERNEUT ZU VERWENDEN.",
                    //26
                    "WEITERES GEMÄLDE-STÜCK GEFUNDEN.",
                    //27
                    "SIEHT AUS WIE EINE KONSTELLATION! ICH FRAGE MICH, WORUM ES HIER GEHT.",
                    //28
                    "WIR SIND HIER FAST FERTIG. LASST UNS DANACH IN DEN PALAST GEHEN.",
                    //29
                    "MOMENT, LIEGT UNTER ALL DEM GERÖLL EIN WEITERES STÜCK DES GEMÄLDES? LOS, LASST ES UNS SCHNELL HOLEN!",
                    //30
                    "DU HAST EIN WEITERES STÜCK DES GEMÄLDES GEFUNDEN!",
                    //31
                    "ENDLICH SIND WIR IM PALAST.",
                    //32
                    "DU SAGST ES. WIE ANGENEHM ES IST, IM SCHATTEN ZU SEIN. SCHATZSUCHE, WIR KOMMEN!",
                    //33
                    "SEHT EUCH ALL DIESE MERKWÜRDIGEN BEHÄLTER AN! WIR MÜSSEN DIE JUWELEN DORT HINEINSTECKEN.",
                    //34
                    "DIE BEHÄLTER REAGIEREN AUF DIE JUWELEN IN IHRER NÄHE. SAMMLE DIE JUWELEN NEBEN DEN BEHÄLTERN, UM DIESE ZU AUFZUBRECHEN.",
                    //35
                    "WAS IST DAS DA IN DER ECKE? ICH GLAUBE ICH SEHE EIN WEITERES GEMÄLDE-STÜCK.",
                    //36
                    "SEHR GUT, LIZ! MAL SEHEN, WO ES HINGEHÖRT.",
                    //37
                    "NUN, DAMIT WÄREN WIR HIER FERTIG. ICH BIN GESPANNT, WOHIN UNS DIE KARTE ALS NÄCHSTES FÜHRT.",
                    //38
                    "EINIGE DER JUWELEN HIER SIND FESTGEKETTET. WIR KÖNNEN SIE " +
                            "NICHT BEWEGEN, ABER DURCH DAS BILDEN VON REIHEN KÖNNEN WIR SIE BEFREIEN.",
                    //39
                    "DU HAST EIN WEITERES STÜCK DES GEMÄLDES GEFUNDEN!",
                    //40
                    "DU HAST EIN WEITERES STÜCK DES GEMÄLDES GEFUNDEN!",
                    //41
                    "WIR NÄHERN UNS ANSCHEINEND DEM ENDE DIESES GEBIETS. LAUT KARTE WIRD DER " +
                            "DSCHUNGEL AB HIER NOCH VIEL DICHTER.",
                    //42
                    "HOFFENTLICH HAST DU MÜCKENSPRAY MITGEBRACHT, LIZ ...",
                    //43
                    "DU HAST EIN WEITERES STÜCK DES GEMÄLDES GEFUNDEN!",
                    //44
                    "SCHEINT, ALS HÄTTEN WIR DAS DSCHUNGEL-GEBIET AUF DER KARTE ERREICHT.",
                    //45
                    "GUCKT MAL! IST ES DAS, WONACH ES AUSSIEHT?",
                    //46
                    "JA, ICH GLAUBE, WIR HABEN DEN EINGANG ZUM LEGENDÄREN " +
                            "FEUERREICH ERREICHT. DIESE URALTE KULTUR HATTE DIE MACHT, " +
                            "FEUER NACH BELIEBEN ZU FORMEN UND VOR DEM ERLÖSCHEN ZU BEWAHREN.",
                    //47
                    "ICH HABE DAVON IN EINEM UNSERER FORSCHUNGSBERICHTE GELESEN." +
                            " DIESE KULTUR VERSCHWAND VOR ETWA 3 JAHRTAUSENDEN VON DER ERDOBERFLÄCHE, RICHTIG?",
                    //48
                    "ICH BIN BEEINDRUCKT, LIZ! JA, DIE LEGENDE BESAGT, DASS DIE BEWOHNER IHR GEHEIMNIS VOR DEM REST DER WELT BEWAHREN WOLLTEN, DAMIT ES NICHT MISSBRAUCHT WÜRDE.",
                    //49
                    "WIR MÜSSEN DIE JUWELEN NEBEN DEN VASEN ZUSAMMENFÜHREN, UM SIE AUFZULÖSEN.",
                    //50
                    "DU HAST EIN WEITERES STÜCK DES GEMÄLDES GEFUNDEN!",
                    //51
                    "ICH FRAGE MICH, WELCHER SCHATZ UNS ERWARTET, WENN WIR DAS ENDE DER KARTE ERREICHT HABEN.",
                    //52
                    "WOVON REDEST DU, LIZ? ICH DACHTE, WIR FÜGEN DIESES GEMÄLDE ZUSAMMEN, DAS WIR GEFUNDEN HABEN.",
                    //53
                    "NUN, DAS GEMÄLDE MUSS EIN HINWEIS ZU EINER SCHATZHÖHLE SEIN, NICHT WAHR?",
                    //54
                    "SCHATZ ODER NICHT, ICH GLAUBE, DAS GEMÄLDE FÜHRT UNS ZU ETWAS, DAS WERTVOLLER IST, ALS ALLES, WAS WIR UNS VORSTELLEN KÖNNEN.",
                    //55
                    "ETWAS WERTVOLLERES? IRGENDWIE BEFÜRCHTE ICH, DAS BEDEUTET, DASS ES KEINEN SCHATZ GIBT.",
                    //56
                    "DU HAST EIN WEITERES STÜCK DES GEMÄLDES GEFUNDEN!",
                    //57
                    "SEHT EUCH DIESEN TEMPEL AN! ICH HABE SO ETWAS NOCH NIE GESEHEN.",
                    //58
                    "DU HAST EIN WEITERES STÜCK DES GEMÄLDES GEFUNDEN!",
                    //59
                    "DU HAST EIN WEITERES STÜCK DES GEMÄLDES GEFUNDEN!",
                    //60
                    "DU HAST EIN WEITERES STÜCK DES GEMÄLDES GEFUNDEN!",
                    //61
                    "IST NUR MIR SO HEISS?",
                    //62
                    "SEHT EUCH DIE FEUERGRUBEN DORT UNTEN AN! JETZT WEISS ICH, WARUM ES " +
                            "FEUERREICH HEISST.",
                    //63
                    "LOS, SUCHEN WIR DIE FEHLENDEN STÜCKE UND VERSCHWINDEN WIR VON HIER." +
                            " ICH WILL NICHT IN SO EINER FEUERGRUBE LANDEN ...",
                    //64
                    "SEHE ICH AUCH SO. ES IST GANZ SCHÖN WARM HIER!",
                    //65
                    "DU HAST EIN WEITERES STÜCK DES GEMÄLDES GEFUNDEN!",
                    //66
                    "DU HAST EIN WEITERES STÜCK DES GEMÄLDES GEFUNDEN!",
                    //67
                    "SIEHT AUS WIE EIN AUSGANG AUS DEM FEUERREICH.",
                    //68
                    "STIMMT, LIZ. DIESER PFAD FÜHRT UNS HOFFENTLICH ZU EINEM ANDEREN BEREICH AUF DER KARTE. WIR SOLLTEN DIESES GEBIET JEDOCH GRÜNDLICH DURCHSUCHEN. ICH GLAUBE, ES GIBT HIER NOCH EINIGES ZU ENTDECKEN.",
                    //69
                    "DU HAST EIN WEITERES STÜCK DES GEMÄLDES GEFUNDEN!",
                    //70
                    "DU HAST EIN WEITERES STÜCK DES GEMÄLDES GEFUNDEN!",
                    //71
                    "DU HAST EIN WEITERES STÜCK DES GEMÄLDES GEFUNDEN!",
                    //72
                    "HMM, ICH GLAUBE ... ICH KANN MEERESLUFT RIECHEN.",
                    //73
                    "... UND ICH GLAUBE, ICH HÖRE MÖWEN! DAS BEDEUTET, WIR SIND GANZ NAH AM MEER, RICHTIG?",
                    //74
                    "MOMENT ... DAS IST UNMÖGLICH!",
                    //75
                    "WAS IST, DARREN?",
                    //76
                    "DAS HIER SIEHT GENAUSO AUS WIE IN MEINEN FORSCHUNGSNOTIZEN. DAS IST ... DER EINGANG ZUR VERSUNKENEN STADT ATLANTIS!",
                    //77
                    "DU HAST EIN WEITERES STÜCK DES GEMÄLDES GEFUNDEN!",
                    //78
                    "DU HAST EIN WEITERES STÜCK DES GEMÄLDES GEFUNDEN!",
                    //79
                    "NA, DAS HAT ETWAS GEDAUERT. MÜSSEN WIR AB HIER TAUCHEN?" +
                            " IN DEM FALL HÄTTE ICH MEINE TAUCHERAUSRÜSTUNG MITBRINGEN SOLLEN.",
                    //80
                    "DIE LEGENDE BESAGT, DASS DIE, DIE ATLANTIS WIE WIR DURCH DEN" +
                            " OFFIZIELLEN EINGANG BETRETEN, UNTER DEM SCHUTZ DES RATES " +
                            "VON ATLANTIS STEHEN. SOLANGE WIR UNS IN ATLANTIS BEFINDEN, " +
                            "KÖNNEN WIR IM WASSER SO ATMEN, ALS WÄRE ES LUFT.",
                    //81
                    "NA, DANN: ATLANTIS, WIR KOMMEN!",
                    //82
                    "SEHT EUCH DIESEN PFAD AN! ER SIEHT FAST AUS WIE EINE LANDEBAHN!",
                    //83
                    "NUN, DER LEGENDE NACH WAR ATLANTIS ZIEMLICH HOCH ENTWICKELT.",
                    //84
                    "ICH FRAGE MICH, WARUM DIE STADT VERSUNKEN IST.",
                    //85
                    "DU HAST EIN WEITERES STÜCK DES GEMÄLDES GEFUNDEN!",
                    //86
                    "DU HAST EIN WEITERES STÜCK DES GEMÄLDES GEFUNDEN!",
                    //87
                    "DU HAST EIN WEITERES STÜCK DES GEMÄLDES GEFUNDEN!",
                    //88
                    "DAS HIER MUSS ZU ATLANTIS' BLÜTEZEIT EINE GESCHÄFTIGE STRASSE GEWESEN SEIN.",
                    //89
                    "DU HAST RECHT. DIE GEBÄUDE SIND ZIEMLICH GUT ERHALTEN. AUCH WENN ER SEIT LANGEM GESCHICHTE IST, HAT DER RAT VON ATLANTIS NOCH IMMER DIE MACHT ÜBER DIE NATURGEWALTEN HIER.",
                    //90
                    "DAS SIND GUTE NEUIGKEITEN FÜR UNS. DIE FEHLENDEN STÜCKE DES GEMÄLDES SOLLTEN ALSO IN AUSGEZEICHNETEM ZUSTAND SEIN.",
                    //91
                    "DU HAST EIN WEITERES STÜCK DES GEMÄLDES GEFUNDEN!",
                    //92
                    "DU HAST EIN WEITERES STÜCK DES GEMÄLDES GEFUNDEN!",
                    //93
                    "SEHT MAL! DIE BEWOHNER VON ATLANTIS WAREN, WAS DIE DEKORATION IHRER GÄRTEN BETRIFFT, WAHRE KÜNSTLER.",
                    //94
                    "DU HAST EIN WEITERES STÜCK DES GEMÄLDES GEFUNDEN!",
                    //95
                    "DU HAST EIN WEITERES STÜCK DES GEMÄLDES GEFUNDEN!",
                    //96
                    "FREUNDE, ES SCHEINT, ALS WÄREN WIR AM ENDE UNSERER REISE ANGEKOMMEN.",
                    //97
                    "-SCHNIEF- ICH WERDE DAS SCHATZSUCHEN VERMISSEN.",
                    //98
                    "ES GIBT DOCH EINEN SCHATZ AM ENDE UNSERER SUCHE, ODER?",
                    //99
                    "NUN, HIER IST ER. WIR HABEN ALLE STÜCKE DES SCHATZES GEFUNDEN.",
                    //100
                    "KOMMT EUCH DAS BILD NICHT BEKANNT VOR?",
                    //101
                    "ICH MUSS SAGEN, ES ERINNERT MICH AN DIE ZEIT, ALS WIR DIESE REISE PLANTEN.",
                    //102
                    "DIE DREI AUF DEM BILD SEHEN UNS WIRKLICH SEHR ÄHNLICH. WORAUF SIE WOHL GUCKEN?",
                    //103
                    "DARREN, DR. TEMPLETON, SEHT! DAS PERGAMENT, AUF DAS SIE BLICKEN, ... IST DIE GLEICHE SCHATZKARTE WIE UNSERE!",
            },{
                    //Pt
                    //0
                    "",
                    //1
                    "OLÁ! SOU A LIZ, E FICO CONTENTE POR TE JUNTARES A NÓS " +
                            "NESTA AVENTURA. CONSULTA O NOSSO MAPA DO " +
                            "TESOURO! VAI GUIAR-NOS ATÉ ÀS PARTES DESAPARECIDAS DO QUADRO.",
                    //2
                    "SOU O DARREN, E VOU GUIAR-TE TAMBÉM PELA NOSSA AVENTURA. " +
                            "VAMOS COMEÇAR POR TOCAR NO ESTANDARTE VERMELHO NO MAPA. " +
                            "AQUI VAMOS NÓS!",
                    //3
                    "OLHA SÓ PARA ESTE SÍTIO! DEVE TER ESTADO ESCONDIDO POR DETRÁS " +
                            "DAQUELES PENHASCOS DURANTE SÉCULOS.",
                    //4
                    "TEMOS DE RECOLHER 9 GEMAS AZUIS DENTRO DO NÚMERO PERMITIDO DE " +
                            "MOVIMENTOS APRESENTADOS EM BAIXO. RECOLHE AS GEMAS, " +
                            "ARRASTANDO-AS PARA LOCAIS ADJACENTES E FORMANDO TRÊS EM LINHA.",
                    //5
                    "CONSEGUISTE! VAMOS PARA O NÍVEL SEGUINTE.",
                    //6
                    "CADA GEMA RECOLHIDA DÁ-TE DETERMINADOS PONTOS. NESTE NÍVEL, " +
                            "PRECISAMOS DE OBTER 900 PONTOS EM 10 MOVIMENTOS. BOA SORTE!",
                    //7
                    "O TEMPO É DE VITAL IMPORTÂNCIA! NESTA FASE, TENS DE RECOLHER " +
                            "AS GEMAS EM 90 SEGUNDOS. ",
                    //8
                    "COMO É QUE ESTÁ A CORRER A CAÇA AO TESOURO, RAPAZES?",
                    //9
                    "DR. TEMPLETON! TEMOS PROCURADO POR TODO O LADO, MAS AINDA " +
                            "NÃO ENCONTRÁMOS NENHUMA PARTE DO QUADRO.",
                    //10
                    "TENHO PROCURADO PARA ESTE NOVO TERRITÓRIO DESCONHECIDO, E " +
                            "ACHO QUE VOCÊS OS DOIS ESTÃO MUITO PERTO DE ENCONTRAR ALGO. ",
                    //11
                    "BEM, TU OUVISTE O HOMEM. VAMOS LÁ!",
                    //12
                    "O QUE É ISTO? NUNCA VI NADA PARECIDO ANTES.",
                    //13
                    "PARECE QUE ENCONTRASTE UMA DAS PRIMEIRAS PEÇAS NESTE PUZLE. TENS DE " +
                            "CONTINUAR À PROCURA - TEM DE HAVER MAIS DESTAS PARTES DESAPARECIDAS.",
                    //14
                    "ESPERO QUE ESTEJAS PREPARADO PARA ISTO! LIMPA OS QUADRADOS " +
                            "AZUIS DENTRO DOS MOVIMENTOS PERMITIDOS. PODES LIMPAR OS " +
                            "QUADRADOS RECOLHENDO AS GEMAS NOS QUADRADOS.",
                    //15
                    "IUPI! OUTRA PEÇA DO PUZLE.",
                    //16
                    "MAS AINDA NÃO CONSIGO DIZER COMO É O QUADRO",
                    //17
                    "BEM, DE QUE ESTAMOS À ESPERA? VAMOS PROCURAR AS OUTRAS PARTES!",
                    //18
                    "OK, JÁ ESTAMOS QUASE A ACABAR AQUI. VAMOS AVANÇAR! ",
                    //19
                    "JÁ É ALTURA DE TRAZERMOS EQUIPAMENTO A SÉRIO! PODES USAR A " +
                            "BOMBA NO CANTO INFERIOR ESQUERDO PARA LIMPAR UMA ÁREA " +
                            "QUADRADA DE GEMAS OU QUADRADOS. RECOLHE MAIS GEMAS DEPOIS " +
                            "DISSO PARA RECARREGAR.",
                    //20
                    "CONSEGUIMOS CHEGAR AOS PORTÕES DO PALÁCIO! UAU, ESTE SÍTIO " +
                            "PARECE AINDA MAIS MAJESTOSO VISTO DE PERTO. ",
                    //21
                    "DE ACORDO COM A MINHA PESQUISA, O PALÁCIO FOI USADO COMO BIBLIOTECA DE ARTEFACTOS DE TODOS OS TIPOS.",
                    //22
                    "BOA! TENHO A SENSAÇÃO DE QUE PODEMOS ENCONTRAR MAIS PARTES DO QUADRO AQUI.",
                    //23
                    "EI, ENCONTREI A PÁ QUE TINHAMOS TRAZIDO! " +
                            "ESTÁ NO CANTO INFERIOR ESQUERDO, E PODES USÁ-LA " +
                            "PARA LIMPAR UMA LINHA INTEIRA DE GEMAS OU QUADRADOS. " +
                            "RECOLHE MAIS GEMAS DEPOIS DISSO PARA RECARREGAR.",
                    //24
                    "PARABÉNS! ENCONTRASTE MAIS OUTRA PARTE DO QUADRO.",
                    //25
                    "JÁ REPARASTE NO MARTELO NO CANTO INFERIOR ESQUERDO? " +
                            "PODE USÁ-LO PARA LIMPAR QUALQUER QUADRADO " +
                            "OU GEMA! DEPOIS DE O USARES, PODES " +
                            "RECARRAGÁ-LO RECOLHENDO MAIS GEMAS.",
                    //26
                    "OUTRA PEÇA DA PINTURA ENCONTRADA.",
                    //27
                    "PARECE UMA CONSTELAÇÃO! O QUE É QUE SERÁ ISTO?",
                    //28
                    "ESTAMOS QUASE. VAMOS ENTRAR NO PALÁCIO DEPOIS DISTO.",
                    //29
                    "ESPERA UM POUCO - EXISTE MAIS ALGUMA PARTE DO QUADRO DEBAIXO " +
                            "DESSES ESCOMBROS? DEPRESSA, VAMOS LÁ BUSCÁ-LA!",
                    //30
                    "ENCONTRASTE MAIS OUTRA PARTE DO QUADRO!",
                    //31
                    "FINALMENTE, ESTAMOS DENTRO DO PALÁCIO. ",
                    //32
                    "PODES CRER! É BOM ESTAR À SOMBRA. CAÇA AO TESOURO, AÍ VAMOS NÓS!",
                    //33
                    "OLHA SÓ PARA ESTES RECIPIENTES ESTRANHOS! TEMOS DE COLOCAR AS GEMAS DENTRO DELES",
                    //34
                    "OS RECIPIENTES SÃO SENSÍVEIS ÀS GEMAS QUE ESTÃO POR PERTO." +
                            " RECOLHE AS GEMAS AO LADO DOS RECIPIENTES PARA OS PARTIR.",
                    //35
                    "O QUE É AQUILO NA ESQUINA? ACHO QUE DESCOBRI OUTRA PARTE DA QUADRO.",
                    //36
                    "BOM TRABALHO, LIZ! VAMOS VER ONDE É QUE ESTA PARTE ENCAIXA.",
                    //37
                    "BOM, ACABAMOS POR AQUI. ONDE É QUE SERÁ QUE O MAPA IRÁ NOS LEVAR A SEGUIR.",
                    //38
                    "ALGUMAS DAS GEMAS ESTÃO BLOQUEADAS. NÃO PODEMOS MOVÊ-LAS," +
                            " MAS SE AS FIZERMOS CORRESPONDER, IREMOS LIBERTÁ-LAS DOS CADEADOS.",
                    //39
                    "ENCONTRASTE MAIS OUTRA PARTE DO QUADRO!",
                    //40
                    "ENCONTRASTE MAIS OUTRA PARTE DO QUADRO!",
                    //41
                    "PARECE QUE ESTAMOS A CHEGAR AO FIM DESTA ÁREA. DE ACORDO COM " +
                            "O MAPA, A SELVA FICA MAIS DENSA A PARTIR DAQUI",
                    //42
                    "ESPERO QUE TENHAS TRAZIDO O NOSSO REPELENTE DE INSECTOS, LIZ ...",
                    //43
                    "ENCONTRASTE MAIS OUTRA PARTE DO QUADRO!",
                    //44
                    "BEM, PARECE QUE CONSEGUIMOS CHEGAR ATÉ À ÁREA DE SELVA NO MAPA. E AGORA?",
                    //45
                    "OLHA ALI! SERÁ AQUILO O QUE PENSO QUE É?",
                    //46
                    "SIM, ACHO QUE ESTAMOS À ENTRADA DO LENDÁRIO REINO DO FOGO. " +
                            "ERA UMA ANTIGA CIVILIZAÇÃO QUE ADORAVA O FOGO.",
                    //47
                    "EU LI SOBRE ISSO NUM DOS NOSSOS DIÁRIOS. ELES DESAPARECERAM " +
                            "DA TERRA HÁ CERCA DE 3 MILÉNIOS, CERTO?",
                    //48
                    "ESTOU IMPRESSIONADO, LIZ! SIM. DIZ A LENDA QUE OS HABITANTES " +
                            "TIVERAM DE GUARDAR O SEU SEGREDO DO RESTO DO MUNDO, " +
                            "PARA QUE NÃO FOSSE USADO DE FORMA INADEQUADA.",
                    //49
                    "TEMOS DE FAZER CORRESPONDER AS GEMAS AO LADO DOS VASOS PARA LIMPÁ-LAS.",
                    //50
                    "ENCONTRASTE MAIS OUTRA PARTE DO QUADRO!",
                    //51
                    "COMO SERÁ O TESOURO QUE ESTÁ À NOSSA ESPERA NO FIM DESTE MAPA?",
                    //52
                    "DO QUE ESTÁS A FALAR, LIZ? ACHAVA QUE ESTÁVAMOS A JUNTAR AS PARTES DESTA PINTURA",
                    //53
                    "BOM, O QUADRO TEM DE SER UMA ESPÉCIE DE DICA PARA O COVIL DO TESOURO, NÃO?",
                    //54
                    "TESOURO OU NÃO, ACHO QUE O QUADRO VAI INDICAR-NOS ALGO " +
                            "MAIS VALIOSO DO QUE IMAGINÁVAMOS.",
                    //55
                    "ALGO MAIS VALIOSO, DIZES TU? NÃO SEI PORQUÊ MAS ACHO QUE " +
                            "ISSO É CÓDIGO PARA DIZER QUE NÃO HÁ TESOURO NENHUM.",
                    //56
                    "ENCONTRASTE MAIS OUTRA PARTE DO QUADRO!",
                    //57
                    "OLHA SÓ PARA ESTE TEMPLO! NUNCA VI NADA ASSIM ANTES.",
                    //58
                    "ENCONTRASTE MAIS OUTRA PARTE DO QUADRO!",
                    //59
                    "ENCONTRASTE MAIS OUTRA PARTE DO QUADRO!",
                    //60
                    "ENCONTRASTE MAIS OUTRA PARTE DO QUADRO!",
                    //61
                    "É DE MIM, OU ESTÁ UM CALOR TÓRRIDO AQUI DENTRO?",
                    //62
                    "OLHA PARA AQUELAS FOGUEIRAS LÁ EM BAIXO! " +
                            "JÁ SEI AGORA PORQUE CHAMAM ESTE SÍTIO O REINO DO FOGO. ",
                    //63
                    "VAMOS PROCURAR AS PEÇAS DESAPARECIDAS PARA SAIR DAQUI." +
                            " NÃO QUERO CAIR NUMA DAQUELAS FOGUEIRAS...",
                    //64
                    "CONCORDO. ESTÁ A FICAR QUENTINHO AQUI!",
                    //65
                    "ENCONTRASTE MAIS OUTRA PARTE DO QUADRO!",
                    //66
                    "ENCONTRASTE MAIS OUTRA PARTE DO QUADRO!",
                    //67
                    "PARECE UMA SAÍDA DO REINO DO FOGO.",
                    //68
                    "CORRECTO, LIZ. ESPERO QUE ESTE CAMINHO NOS LEVE A OUTRA ÁREA " +
                            "DO MAPA. DEVEMOS PROCURAR BEM NESTA ÁREA, NO ENTANTO. " +
                            "ACHO QUE ESTÁ MUITO COISA ESCONDIDA AQUI.",
                    //69
                    "ENCONTRASTE MAIS OUTRA PARTE DO QUADRO!",
                    //70
                    "ENCONTRASTE MAIS OUTRA PARTE DO QUADRO!",
                    //71
                    "ENCONTRASTE MAIS OUTRA PARTE DO QUADRO!",
                    //72
                    "HMM, ACHO QUE... CONSIGO SENTIR O CHEIRO A MARESIA.",
                    //73
                    "...E...OUÇAM, NÃO SÃO GAIVOTAS!?" +
                            " ISTO QUER DIZER QUE ESTAMOS MUITO PERTO DO MAR, CERTO?",
                    //74
                    "ESPERA... NÃO PODE SER! ",
                    //75
                    "QUE SE PASSA, DARREN?",
                    //76
                    "ESTE LOCAL PARECE-SE EXACTAMENTE COMO AS NOTAS DA MINHA PESQUISA. " +
                            "É... A ENTRADA PARA A CIDADE PERDIDA DA ATLÂNTIDA!",
                    //77
                    "ENCONTRASTE MAIS OUTRA PARTE DO QUADRO!",
                    //78
                    "ENCONTRASTE MAIS OUTRA PARTE DO QUADRO!",
                    //79
                    "BEM, DEMOROU UM POUCO. OUÇAM LÁ, TEMOS DE MERGULHAR A PARTIR " +
                            "DAQUI? DEVIA TER TRAZIDO O MEU EQUIPAMENTO DE MERGULHO.",
                    //80
                    "SEGUNDO A LENDA, AQUELES QUE ENTRAM NA ATLÂNTIDA PELA PORTA " +
                            "CERTA, QUE FOI O QUE FIZEMOS, FICAM TODOS SOB A PROTECÇÃO " +
                            "DO CONSELHO ATLANTE. DESDE QUE ESTEJAMOS NA ATLÂNTIDA, PODEMOS RESPIRAR A ÁGUA COMO SE FOSSE AR.",
                    //81
                    "BEM, NESSE CASO, ATLÂNTIDA AQUI VAMOS NÓS!",
                    //82
                    "OLHA SÓ PARA ESTA PASSAGEM! PARECE QUASE UMA PISTA DO AEROPORTO!",
                    //83
                    "SIM, BEM, ATLÂNTIDA ERA UMA CIVILIZAÇÃO AVANÇADA SEGUNDO A LENDA...",
                    //84
                    "O QUE SERÁ QUE LEVOU AO SEU DESAPARECIMENTO",
                    //85
                    "ENCONTRASTE MAIS OUTRA PARTE DO QUADRO!",
                    //86
                    "ENCONTRASTE MAIS OUTRA PARTE DO QUADRO!",
                    //87
                    "ENCONTRASTE MAIS OUTRA PARTE DO QUADRO!",
                    //88
                    "ISTO DEVIA SER UMA RUA MOVIMENTADA DURANTE OS DIAS ÁUREOS DE ATLÂNTIDA",
                    //89
                    "SIM, TENS RAZÃO. ESTAS ESTRUTURAS ESTÃO MUITO BEM CONSERVADAS." +
                            " O CONSELHO ATLANTE, APESAR DE TER DESAPARECIDO HÁ MUITO TEMPO, AINDA TEM PODER SOBRE AS LEIS DA NATUREZA AQUI NA ATLÂNTIDA.",
                    //90
                    "ISSO SÃO BOAS NOTÍCIAS PARA NÓS. NESSE CASO, AS PARTES DO QUADRO DESAPARECIDAS DEVEM ESTAR EM EXCELENTES CONDIÇÕES.",
                    //91
                    "ENCONTRASTE MAIS OUTRA PARTE DO QUADRO!",
                    //92
                    "ENCONTRASTE MAIS OUTRA PARTE DO QUADRO!",
                    //93
                    "VAMOS VER! OS ATLANTES SABIAM COMO DECORAR OS SEUS JARDINS.",
                    //94
                    "ENCONTRASTE MAIS OUTRA PARTE DO QUADRO!",
                    //95
                    "ENCONTRASTE MAIS OUTRA PARTE DO QUADRO!",
                    //96
                    "PARECE QUE ESTAMOS QUASE A CHEGAR AO FIM DA NOSSA AVENTURA, MALTA",
                    //97
                    "VOU SENTIR A FALTA DA CAÇA AO TESOURO...",
                    //98
                    "ISTO É, DEVE HAVER UM TESOURO NO FIM DISTO TUDO, NÃO?",
                    //99
                    "BOM, ACABOU! ENCONTRÁMOS TODAS AS PARTES DO TESOURO. ",
                    //100
                    "OLHEM LÁ, ESTA CENA NÃO VOS PARECE FAMILIAR?",
                    //101
                    "DEVO DIZER QUE ISTO FAZ-ME LEMBRAR NÓS OS TRÊS A PLANEAR ESTA VIAGEM",
                    //102
                    "ESTES TRÊS NA IMAGEM SÃO PARECIDOS CONNOSCO. PARA ONDE É QUE ELES ESTÃO A OLHAR?",
                    //103
                    "DARREN, DR. TEMPLETON, OLHEM! O PERGAMINHO PARA O QUAL ELES " +
                            "ESTÃO A OLHAR...É O MESMO MAPA DO TESOURO QUE NÓS TEMOS!",
                    },{
                    //Sp
                    //0
                    "",
                    //1
                    "¡HOLA! ME LLAMO LIZ. ME ALEGRO DE QUE NOS ACOMPAÑES EN ESTA AVENTURA." +
                            " ¡CONSULTA EL MAPA DEL TESORO! NOS AYUDARÁ A ENCONTRAR LOS FRAGMENTOS DEL CUADRO QUE FALTAN.",
                    //2
                    "¡HOLA! ME LLAMO DARREN Y VOY A GUIARTE A LO LARGO DE ESTA " +
                            "AVENTURA. EMPECEMOS POR TOCAR LA BANDERA ROJA DEL MAPA. " +
                            "¡ADELANTE!",
                    //3
                    "¡VAYA, MENUDO LUGAR! DEBE LLEVAR SIGLOS OCULTO TRAS EL PRECIPICIO.",
                    //4
                    "TENEMOS QUE RECOGER 9 GEMAS AZULES RESPETANDO EL LÍMITE " +
                            "MÁXIMO DE MOVIMIENTOS. PARA RECOGER GEMAS, " +
                            "TRASLÁDALAS A CASILLAS ADYACENTES Y JUNTA TRES IGUALES.",
                    //5
                    "¡LO HAS CONSEGUIDO! A POR EL SIGUIENTE NIVEL.",
                    //6
                    "CON CADA GEMA QUE COMBINES OBTENDRÁS PUNTOS. " +
                            "EN ESTE NIVEL, TIENES QUE CONSEGUIR 900 PUNTOS CON 10 MOVIMIENTOS. ¡SUERTE!",
                    //7
                    "¡DATE PRISA! EN ESTE NIVEL DEBES CONSEGUIR LAS GEMAS EN 90 SEGUNDOS.",
                    //8
                    "¿QUÉ TAL VA LA RECOGIDA DE TESOROS, CHICOS?",
                    //9
                    "¡DR. TEMPLETON! HEMOS BUSCADO POR TODAS PARTES, " +
                            "PERO TODAVÍA NO HEMOS ENCONTRADO NINGÚN FRAGMENTO DEL CUADRO.",
                    //10
                    "HE ESTADO INVESTIGANDO ESTE NUEVO TERRITORIO SIN EXPLORAR, " +
                            "Y CREO QUE ESTÁIS A PUNTO DE DAR CON ALGO.",
                    //11
                    "YA LO HAS ESCUCHADO. ¡VAMOS!",
                    //12
                    "¿QUÉ ES ESTO? NUNCA HE VISTO NADA PARECIDO.",
                    //13
                    "PARECE QUE HAS ENCONTRADO UNA DE LAS PRIMERAS PIEZAS DEL " +
                            "PUZLE. SIGUE BUSCANDO, TIENE QUE HABER MÁS POR AQUÍ.",
                    //14
                    "¡ESPERO QUE ESTÉS PREPARADO PARA LO QUE TE ESPERA! " +
                            "ELIMINA TODAS LAS CASILLAS AZULES EN LOS MOVIMIENTOS " +
                            "PERMITIDOS. PUEDES ELIMINAR LAS CASILLAS RECOGIENDO LAS " +
                            "GEMAS QUE CONTIENEN.",
                    //15
                    "¡BIEN! OTRA PIEZA DEL PUZLE.",
                    //16
                    "TODAVÍA NO SÉ QUÉ CONTIENE EL CUADRO.",
                    //17
                    "ENTONCES, ¿A QUÉ ESPERAMOS? ¡BUSQUEMOS LOS DEMÁS FRAGMENTOS!",
                    //18
                    "MUY BIEN, YA CASI HEMOS ACABADO AQUÍ. ¡SIGUE ASÍ!",
                    //19
                    "¡VA SIENDO HORA DE SACAR EL ARMAMENTO PESADO! PUEDES USAR " +
                            "LA BOMBA DE LA PARTE INFERIOR IZQUIERDA DE LA PANTALLA " +
                            "PARA ELIMINAR LAS GEMAS O CASILLAS EN UNA ZONA DE FORMA " +
                            "CUADRADA. PARA RECARGARLA, RECOGE MÁS GEMAS.",
                    //20
                    "¡HEMOS LLEGADO A LA PUERTA DEL PALACIO! ES TODAVÍA MÁS ESPECTACULAR QUE DE LEJOS.",
                    //21
                    "SEGÚN TENGO ENTENDIDO, ESTE PALACIO SOLÍA SER UNA " +
                            "BIBLIOTECA EN LA QUE SE ALMACENABAN ARTEFACTOS DE TODO TIPO.",
                    //22
                    "¡BIEN! ALGO ME DICE QUE AQUÍ ENCONTRAREMOS MÁS FRAGMENTOS DEL CUADRO.",
                    //23
                    "¡MIRA, HE ENCONTRADO LA PALA QUE TRAJIMOS! " +
                            "ESTÁ EN LA ESQUINA INFERIOR IZQUIERDA. PUEDES USARLA PARA " +
                            "ELIMINAR LAS GEMAS O CASILLAS DE UNA FILA ENTERA. " +
                            "PARA RECARGARLA, RECOGE MÁS GEMAS.",
                    //24
                    "¡ENHORABUENA! HAS ENCONTRADO OTRO FRAGMENTO DEL CUADRO.",
                    //25
                    "¿VES EL MARTILLO DE LA ESQUINA INFERIOR IZQUIERDA? " +
                            "PUEDES USARLO PARA ELIMINAR CUALQUIER GEMA O CASILLA. " +
                            "PARA RECARGARLO, RECOGE MÁS GEMAS.",
                    //26
                    "HAS ENCONTRADO OTRO FRAGMENTO DEL CUADRO.",
                    //27
                    "¡PARECE UNA CONSTELACIÓN! ME PREGUNTO DE QUÉ VA ESTO.",
                    //28
                    "YA CASI HEMOS ACABADO AQUÍ. DESPUÉS, NOS ADENTRAREMOS EN EL PALACIO.",
                    //29
                    "UN MOMENTO. ¿ES ESO QUE HAY DEBAJO DE LOS ESCOMBROS OTRO " +
                            "FRAGMENTO DEL CUADRO? ¡VAMOS, A POR ÉL!",
                    //30
                    "¡HAS ENCONTRADO OTRO FRAGMENTO DEL CUADRO!",
                    //31
                    "POR FIN ESTAMOS DENTRO DEL PALACIO.",
                    //32
                    "¡Y QUE LO DIGAS! SIENTA BIEN ESTAR A LA SOMBRA. ¡VAYAMOS A POR MÁS TESOROS!",
                    //33
                    "¡MIRA ESTOS RECIPIENTES EXTRAÑOS! TENEMOS QUE EXTRAER LAS GEMAS QUE CONTIENEN.",
                    //34
                    "LOS RECIPIENTES REACCIONAN CUANDO TIENEN GEMAS CERCA." +
                            " RECOGE LAS GEMAS ADYACENTES PARA ROMPER LOS CONTENEDORES.",
                    //35
                    "¿QUÉ ES ESO QUE HAY EN LA ESQUINA? CREO QUE ES OTRO FRAGMENTO DEL CUADRO.",
                    //36
                    "¡MUY BIEN, LIZ! VEAMOS DÓNDE ENCAJA.",
                    //37
                    "YA HEMOS ACABADO AQUÍ. ME PREGUNTO ADÓNDE NOS LLEVARÁ EL MAPA AHORA.",
                    //38
                    "ALGUNAS DE LAS GEMAS DE ESTE LUGAR ESTÁN BLOQUEADAS." +
                            " NO PODEMOS MOVERLAS, PERO SI LAS COMBINAMOS ROMPEREMOS LAS CADENAS.",
                    //39
                    "¡HAS ENCONTRADO OTRO FRAGMENTO DEL CUADRO!",
                    //40
                    "¡HAS ENCONTRADO OTRO FRAGMENTO DEL CUADRO!",
                    //41
                    "PARECE QUE ESTAMOS LLEGANDO AL FINAL DE ESTA ZONA. " +
                            "SEGÚN EL MAPA, A PARTIR DE AQUÍ LA SELVA ES MUCHO MÁS FRONDOSA.",
                    //42
                    "ESPERO QUE HAYAS TRAÍDO EL REPELENTE DE INSECTOS, LIZ... ",
                    //43
                    "¡HAS ENCONTRADO OTRO FRAGMENTO DEL CUADRO!",
                    //44
                    "PARECE QUE HEMOS LLEGADO A LA SELVA QUE SE VEÍA EN EL MAPA. ¿AHORA QUÉ?",
                    //45
                    "¡MIRA! ¿ES LO QUE CREO QUE ES?",
                    //46
                    "SÍ, CREO QUE NOS ENCONTRAMOS EN LA ENTRADA DEL LEGENDARIO " +
                            "REINO DEL FUEGO. SE TRATABA DE UNA CIVILIZACIÓN ANTIGUA " +
                            "CON EL PODER DE AMOLDAR Y CONTENER EL FUEGO COMO CREÍAN OPORTUNO.",
                    //47
                    "CREO QUE LEÍ ALGO EN UNO DE NUESTROS DIARIOS. " +
                            "DESAPARECIERON DE LA FAZ DE LA TIERRA HACE UNOS 3 MILENIOS, ¿VERDAD?",
                    //48
                    "¡ME HAS DEJADO IMPRESIONADO, LIZ! PUES SÍ. SEGÚN LA LEYENDA, " +
                            "LOS HABITANTES CREÍAN QUE DEBÍAN GUARDAR " +
                            "EL SECRETO, PORQUE SI EL RESTO DEL MUNDO SE " +
                            "ENTERABA PODRÍAN UTILIZAR EL PODER DE MANERA " +
                            "IMPROPIA.",
                    //49
                    "TENEMOS QUE COMBINAR LAS GEMAS JUNTO A LOS JARRONES PARA ELIMINARLOS.",
                    //50
                    "¡HAS ENCONTRADO OTRO FRAGMENTO DEL CUADRO!",
                    //51
                    "¿SABES? ME PREGUNTO QUÉ TIPO DE TESORO NOS ESPERA AL FINAL DEL MAPA.",
                    //52
                    "¿A QUÉ TE REFIERES, LIZ? PENSABA QUE ESTÁBAMOS JUNTANDO LOS FRAGMENTOS DEL CUADRO QUE NOS VAMOS ENCONTRANDO.",
                    //53
                    "BUENO, DIGO YO QUE EL CUADRO SERVIRÁ PARA INDICARNOS DONDE " +
                            "HAY UNA CUEVA CON TESOROS O ALGO ASÍ, ¿NO?",
                    //54
                    "HAYA TESOROS O NO, CREO QUE EL CUADRO NOS DIRIGIRÁ A ALGO " +
                            "MÁS VALIOSO QUE LO QUE JAMÁS NOS HAYAMOS PODIDO IMAGINAR.",
                    //55
                    "¿ALGO MÁS VALIOSO? ME SUENA A QUE NO VA A HABER NINGÚN TESORO.",
                    //56
                    "¡HAS ENCONTRADO OTRO FRAGMENTO DEL CUADRO!",
                    //57
                    "¡ECHADLE UN VISTAZO A ESTE TEMPLO! NUNCA HE VISTO NADA PARECIDO.",
                    //58
                    "¡HAS ENCONTRADO OTRO FRAGMENTO DEL CUADRO!",
                    //59
                    "¡HAS ENCONTRADO OTRO FRAGMENTO DEL CUADRO!",
                    //60
                    "¡HAS ENCONTRADO OTRO FRAGMENTO DEL CUADRO!",
                    //61
                    "¿SOY YO, O HACE MUCHÍSIMO CALOR AQUÍ?",
                    //62
                    "¡MIRA LAS HOGUERAS DE AHÍ ABAJO! AHORA YA SÉ POR QUÉ LO " +
                            "LLAMAN EL REINO DEL FUEGO.",
                    //63
                    "BUSQUEMOS LOS FRAGMENTOS QUE FALTAN Y SALGAMOS DE AQUÍ." +
                            " NO ME GUSTARÍA CAERME EN UNA DE ESAS HOGUERAS...",
                    //64
                    "NI A MÍ. ¡YA ME ESTOY ASANDO AQUÍ ARRIBA!",
                    //65
                    "¡HAS ENCONTRADO OTRO FRAGMENTO DEL CUADRO!",
                    //66
                    "¡HAS ENCONTRADO OTRO FRAGMENTO DEL CUADRO!",
                    //67
                    "PARECE LA SALIDA DEL REINO DEL FUEGO.",
                    //68
                    "ASÍ ES, LIZ. ESTE SENDERO DEBERÍA LLEVARNOS A OTRA ZONA " +
                            "DEL MAPA. PERO DEBEMOS REGISTRAR ESTA ZONA A FONDO. " +
                            "CREO QUE HAY MUCHO POR DESCUBRIR.",
                    //69
                    "¡HAS ENCONTRADO OTRO FRAGMENTO DEL CUADRO!",
                    //70
                    "¡HAS ENCONTRADO OTRO FRAGMENTO DEL CUADRO!",
                    //71
                    "¡HAS ENCONTRADO OTRO FRAGMENTO DEL CUADRO!",
                    //72
                    "MMM... CREO QUE HUELE A MAR.",
                    //73
                    "¡Y A MÍ ME PARECE OÍR GAVIOTAS! DEBEMOS ESTAR CERCA DEL OCÉANO, ¿NO?",
                    //74
                    "ESPERA... ¡NO PUEDE SER!",
                    //75
                    "¿QUÉ PASA, DARREN?",
                    //76
                    "ESTE LUGAR ES IDÉNTICO A LAS NOTAS DE MI INVESTIGACIÓN. " +
                            "SE TRATA DE... ¡LA ENTRADA A LA CIUDAD PERDIDA DE ATLANTIS!",
                    //77
                    "¡HAS ENCONTRADO OTRO FRAGMENTO DEL CUADRO!",
                    //78
                    "¡HAS ENCONTRADO OTRO FRAGMENTO DEL CUADRO!",
                    //79
                    "YA NOS HA COSTADO LLEGAR. ENTONCES, ¿AHORA QUÉ? ¿BUCEAMOS DESDE AQUÍ? " +
                            "DEBERÍA HABERME TRAÍDO EL EQUIPO DE BUCEO.",
                    //80
                    "SEGÚN LA LEYENDA, QUIENES ACCEDEN A ATLANTIS POR LA ENTRADA " +
                            "ADECUADA, QUE ES LO QUE HEMOS HECHO, CUENTAN CON LA " +
                            "PROTECCIÓN DEL CONSEJO DE ATLANTIS. CUANDO ESTEMOS AQUÍ, PODREMOS RESPIRAR BAJO EL AGUA.",
                    //81
                    "EN ESE CASO, ¡ALLÁ VAMOS, ATLANTIS!",
                    //82
                    "MIRA ESTE SENDERO. ¡PARECE UNA PISTA DE DESPEGUE!",
                    //83
                    "BUENO, SEGÚN LA LEYENDA, LA CIVILIZACIÓN DE ATLANTIS ESTABA MUY AVANZADA...",
                    //84
                    "ME PREGUNTO POR QUÉ SE EXTINGUIERON.",
                    //85
                    "¡HAS ENCONTRADO OTRO FRAGMENTO DEL CUADRO!",
                    //86
                    "¡HAS ENCONTRADO OTRO FRAGMENTO DEL CUADRO!",
                    //87
                    "¡HAS ENCONTRADO OTRO FRAGMENTO DEL CUADRO!",
                    //88
                    "ESTA CALLE DEBÍA ESTAR MUY CONCURRIDA DURANTE LA ÉPOCA DE AUGE DE ATLANTIS.",
                    //89
                    "SÍ, TIENES RAZÓN. LAS ESTRUCTURAS ESTÁN MUY BIEN CONSERVADAS." +
                            " EL CONSEJO DE ATLANTIS, AUNQUE DESAPARECIÓ HACE MUCHO, SIGUE EJERCIENDO PODER SOBRE LAS LEYES DE LA NATURALEZA AQUÍ.",
                    //90
                    "ESO ES BUENO PARA NOSOTROS. SEGURO QUE LOS FRAGMENTOS DEL CUADRO SE ENCUENTRAN EN MUY BUEN ESTADO.",
                    //91
                    "¡HAS ENCONTRADO OTRO FRAGMENTO DEL CUADRO!",
                    //92
                    "¡HAS ENCONTRADO OTRO FRAGMENTO DEL CUADRO!",
                    //93
                    "¡MIRA ESTO! LOS HABITANTES DE ATLANTIS SABÍAN CÓMO DECORAR SUS JARDINES.",
                    //94
                    "¡HAS ENCONTRADO OTRO FRAGMENTO DEL CUADRO!",
                    //95
                    "¡HAS ENCONTRADO OTRO FRAGMENTO DEL CUADRO!",
                    //96
                    "PARECE QUE NOS ACERCAMOS AL FINAL DE NUESTRO VIAJE, MUCHACHOS.",
                    //97
                    "QUÉ PENA. ECHARÉ DE MENOS BUSCAR TESOROS.",
                    //98
                    "PERO TIENE QUE HABER ALGÚN TESORO AL FINAL DEL VIAJE, ¿NO?",
                    //99
                    "¡YA ESTÁ! ¡HEMOS ENCONTRADO TODOS LOS FRAGMENTOS!",
                    //100
                    "¿NO TE SUENA ESTA IMAGEN?",
                    //101
                    "ME RECUERDA A AQUELLA VEZ QUE INTENTAMOS PLANIFICAR AQUEL VIAJE...",
                    //102
                    "LAS TRES PERSONAS DEL CUADRO SE PARECEN A NOSOTROS. " +
                            "ME PREGUNTO A QUÉ MIRAN.",
                    //103
                    "¡DARREN, DR. TEMPLETON, MIRAD! EL PERGAMINO AL QUE MIRAN... " +
                            "¡ES EL MAPA DEL TESORO QUE TENEMOS!",
            }
    };
}
